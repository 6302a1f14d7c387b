package com.norbetro.file.module.base

import android.app.Application
import com.welsalia.common.util.AdConfigHelper
import com.welsalia.common.module.base.AhzyListViewModel

/**
 * Shared base type for list view models in this module.
 */
abstract class MYBaseListViewModel<T>(app: Application) : AhzyListViewModel<T>(app) {

    /** A page's interstitial ad was shown: reported as a statistics event. */
    fun onInterstitialAdShown() = AdConfigHelper.onEvent("interstitial_show")
}
