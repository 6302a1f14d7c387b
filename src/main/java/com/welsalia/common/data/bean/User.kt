package com.welsalia.common.data.bean

import androidx.lifecycle.MutableLiveData

/**
 * The signed-in user as the server returns it; mStatus is the VIP flag and expireTime its end date.
 */
class User(
    var packetId: Long = 0,
    var username: String = "",
    var nickName: String = "",
    var avatarUrl: String = "",
    var mStatus: Boolean = false,
    var expireTime: String = "",
    val loginType: MutableLiveData<String> = MutableLiveData(LoginType.NORMAL.name),
)
