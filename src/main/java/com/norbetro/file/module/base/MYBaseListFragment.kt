/*
 * List-screen version of the base fragment: the same window and inset setup in initView and the
 * same lazy NativeAdHelper, plus a helper that runs an action after a reward request succeeds.
 */
package com.norbetro.file.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import ads.nativead.NativeAdHelper
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import com.welsalia.common.topon.TopOnAdRequest
import util.ActivityHelper

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseListFragment<VB, VM, T>() {

    /**
     * Created on first use, which must come after the fragment is attached.
     */
    val activityHelper: NativeAdHelper by lazy { NativeAdHelper(requireActivity()) }

    override fun initView(view: View, bundle: Bundle?) {
        super.initView(view, bundle)
        ActivityHelper.setupWindow(requireActivity())
        ActivityHelper.setupInsets(activity)
    }

    /**
     * Declared final so subclasses put their view setup in initView instead.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Hands a TopOnAdRequest built for this activity to TopOnAdRequest.load with a RewardCallback.
     * The callback runs action only if it is invoked with true; false skips it.
     */
    fun showRewardAd(action: () -> Unit) {
        TopOnAdRequest.load(TopOnAdRequest(
            requireActivity(),
            "YOUR_TOPON_PLACEMENT_ID",
            "zip_reward"
        ), RewardCallback(action))
    }


}
