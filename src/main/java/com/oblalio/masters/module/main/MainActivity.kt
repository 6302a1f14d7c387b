/*
 * Home screen that hosts the bottom tabs and an interstitial ad helper. initView makes the status
 * bar transparent with light mode, builds the tabs through MainTabHostAdapter, and requests an
 * interstitial ad when the home_interstitial_ad switch is on. The helper is public so
 * TabChangeListener can request ads from it on later tab switches.
 */
package com.oblalio.masters.module.main

import android.os.Bundle
import com.welsalia.common.util.AdConfigHelper
import com.welsalia.topon.module.interstitial.InterstitialAdHelper2
import com.oblalio.masters.databinding.ActivityMainBinding
import com.oblalio.masters.module.base.MYBaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper

/**
 * 主页
 */
class MainActivity : MYBaseActivity<ActivityMainBinding, MainViewModel>() {

    private val mainViewModel by viewModel<MainViewModel>()

    override val viewModel get() = mainViewModel

    /**
     * Created lazily on the first ad request, then reused for every later request from tab
     * changes.
     */
    val interstitialHelper by lazy { InterstitialAdHelper2(this, this, null) }
    private val tabAdapter by lazy {
        MainTabHostAdapter(
            this,
            binding.tabhost,
            supportFragmentManager
        ).apply {
            tabChangeListener = TabChangeListener(this@MainActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarHelper.setTransparentForImageView(this)
        StatusBarHelper.setLightMode(this)

        binding.lifecycleOwner = this

        tabAdapter.populateTabs()

        if (AdConfigHelper.isEnabled("home_interstitial_ad")) {
            interstitialHelper.loadAd("YOUR_TOPON_PLACEMENT_ID", null, null)
        }
    }
}
