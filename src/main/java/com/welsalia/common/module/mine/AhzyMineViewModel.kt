package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.auth.AuthStorage
import com.welsalia.common.AhzyPluginRegistry
import com.welsalia.common.R
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import org.koin.java.KoinJavaComponent

/**
 * The mine page: the signed-in user (null when logged out), whether an update is out, and the
 * contact e-mail.
 */
open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {

    val user = MutableLiveData<User>(AhzyPluginRegistry.getUser(app))

    val isNeedUpdate = MutableLiveData(false)

    val email = MutableLiveData(app.getString(R.string.ahzy_contact_email))

    private val userObserver = Observer<User?> { user.value = it }

    init {
        AhzyGlobalLiveData.oAhzyUserLiveData.observeForever(userObserver)
    }

    /** Fetches the signed-in user again, for the VIP state and its expiry. */
    override fun refresh() {
        if (!AhzyPluginRegistry.isLogin(getApplication())) return
        launch { KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).getUserInfo() }
            .onSuccess { fresh ->
                // An answer that arrives after a log out is dropped: it must not sign the user in again.
                if (!AhzyPluginRegistry.isLogin(getApplication())) return@onSuccess
                AuthStorage.saveSession(getApplication(), fresh, null)
                user.value = fresh
            }
            .onError { AhzyPluginRegistry.reportError("user_info", it) }
    }

    override fun onCleared() {
        AhzyGlobalLiveData.oAhzyUserLiveData.removeObserver(userObserver)
        super.onCleared()
    }
}
