/*
 * Holds two observable values for a web page screen: the title text, which has no value until one
 * is set, and an integer progress that starts at 0.
 */
package com.welsalia.common.module.web

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi

/** Web page: the title shown in its bar and whether the page is loading. */
class WebPageViewModel(app: Application, val api: AhzyApi) : AhzyViewModel(app) {

    val title = MutableLiveData<String>()

    val progress = MutableLiveData(0)
}
