package com.welsalia.common.module.mine.vip.service.complaint

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi

/** VIP service complaint page: the selected tab (the service 0, complaints 1). */
class AhzyVipServiceComplaintViewModel(app: Application, val api: AhzyApi) : AhzyViewModel(app) {

    val selectedTab = MutableLiveData(0)

    fun selectTab(tab: Int) {
        selectedTab.value = tab
    }
}
