package com.welsalia.common.module.wechatlogin

import com.welsalia.common.data.bean.User

/** Outcome of a login: success, the user, an error code (10000 failed, 10005 account in use) and a message. */
typealias LoginCallback = (Boolean, User?, Int?, String?) -> Unit
