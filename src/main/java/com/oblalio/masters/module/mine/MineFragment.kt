/*
 * Specializes AhzyMineFragment by supplying the layout, the version label and a Koin view model.
 * After the base onActivityCreated, it wires the binding and pads the top bar below the status
 * bar. It then loads a native ad if config enables it.
 */
package com.oblalio.masters.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.oblalio.masters.R
import com.welsalia.common.util.AdConfigHelper
import com.oblalio.masters.databinding.FragmentMineBinding

import ads.nativead.NativeAdHelper

import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment() {
    private val mineViewModel: MineViewModel by viewModel()

    override fun createViewModel(): AhzyMineViewModel = mineViewModel

    override fun getLayoutId() = R.layout.fragment_mine

    override fun getVersionView(): TextView = (mViewBinding as FragmentMineBinding).versionTv

    /**
     * Created only on first use, so no helper exists unless the ad branch runs, and at that point
     * requireActivity needs an attached fragment.
     */
    private val nativeAdHelper by lazy {
        NativeAdHelper(requireActivity())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (mViewBinding as FragmentMineBinding).lifecycleOwner = this@MineFragment
        (mViewBinding as FragmentMineBinding).page = this@MineFragment
        (mViewBinding as FragmentMineBinding).viewModel = mineViewModel

        (mViewBinding as FragmentMineBinding).isAuditing = AdConfigHelper.isAuditing()

        // Pad the top bar by the status bar height
        val rootWindowInsets = ViewCompat.getRootWindowInsets(requireActivity().findViewById<View>(android.R.id.content))
        // Root insets are null while the content view is detached, so the top padding falls back
        // to 0. A 24 px status bar gives 24 px of padding.
        val insets: Insets? = rootWindowInsets?.getInsets(WindowInsetsCompat.Type.statusBars())
        (mViewBinding as FragmentMineBinding).flBar.setPadding(
            0,
            insets?.top ?: 0,
            0,
            0
        )
        // The ad loads only when ad config enables the my_native key.
        if (AdConfigHelper.isEnabled("my_native")) {
            nativeAdHelper.loadAd("b666c0666449cb", (mViewBinding as FragmentMineBinding).adView)
        }
    }
}
