package com.norbetro.file.module.base

import android.app.Application
import com.welsalia.common.util.AdConfigHelper
import com.welsalia.common.module.base.AhzyViewModel

/**
 * Shared base type for view models in this module.
 */
open class MYBaseViewModel(app: Application) : AhzyViewModel(app) {

    /** A page's interstitial ad was shown: reported as a statistics event. */
    fun onInterstitialAdShown() = AdConfigHelper.onEvent("interstitial_show")
}
