package com.welsalia.common.module.mine.accountsetting

import android.app.Application
import app.auth.AuthStorage
import com.welsalia.common.AhzyPluginRegistry
import com.welsalia.common.module.base.AhzyViewModel

/** Account setting page: who is signed in, and signing out. */
class AccountSettingViewModel(app: Application) : AhzyViewModel(app) {

    val user = AhzyPluginRegistry.getUser(app)

    /** Ends the session on this device: the stored user and token are dropped. */
    fun logout() = AuthStorage.clearSession(getApplication())
}
