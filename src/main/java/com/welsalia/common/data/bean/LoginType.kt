/*
 * Names the sign-in kinds and the channels a login page offers.
 */
package com.welsalia.common.data.bean

/**
 * How the current user signed in; the name is what the server stores in User.loginType, except
 * WX_LOGIN, which the WeChat bind writes as "WECHAT".
 */
enum class LoginType {
    WX_LOGIN, OneKeyLogin, PHONE_LOGIN, NORMAL, VIP_LOGIN;

    companion object {
        /**
         * Null or unknown values become NORMAL. For example, "WECHAT" gives WX_LOGIN,
         * "PHONE_LOGIN" gives its own constant, and "x" gives NORMAL.
         */
        fun of(value: String?): LoginType =
            if (value == "WECHAT") WX_LOGIN else values().firstOrNull { it.name == value } ?: NORMAL
    }
}

/**
 * The sign-in channels a login page offers.
 */
enum class LoginChannel { WECHAT, QQ }
