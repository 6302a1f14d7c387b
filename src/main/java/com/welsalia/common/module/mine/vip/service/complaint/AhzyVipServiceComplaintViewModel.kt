package com.welsalia.common.module.mine.vip.service.complaint

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi

/** VIP service complaint page: the selected tab (customer service 0, Alipay 1, WeChat pay 2). */
class AhzyVipServiceComplaintViewModel(app: Application, val api: AhzyApi) : AhzyViewModel(app) {

    val selectedTab = MutableLiveData(0)

    fun selectTab(tab: Int) {
        selectedTab.value = tab
    }
}
