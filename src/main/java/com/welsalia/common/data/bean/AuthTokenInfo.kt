/*
 * Request and response shapes of the device sign-in and token refresh calls that
 * AhzyPluginRegistry sends and then stores.
 */
package com.welsalia.common.data.bean

class AuthTokenInfo(
    val access_token: String,
    val refresh_token: String,
)

class RefreshTokenReq(val refresh_token: String)

/**
 * Sign-in with the device account; the server answers with the user and its tokens.
 */
class LoginReq(val deviceId: String, val loginType: String)

class LoginResp(val user: User, val token: AuthTokenInfo)
