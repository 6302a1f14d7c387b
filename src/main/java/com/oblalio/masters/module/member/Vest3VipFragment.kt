/*
 * Adapts the shared VIP purchase screen to this layout: the base fragment gets its views, a Koin
 * view model, ads off and a zero-gap price grid. Pay clicks pass through login, and the binding is
 * wired after the base onActivityCreated has run.
 */
package com.oblalio.masters.module.member

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.AhzyPluginRegistry
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.oblalio.masters.R
import com.oblalio.masters.databinding.FragmentVest3VipBinding
import com.oblalio.masters.module.base.BaseVipFragment
import com.oblalio.masters.module.login.NewVestLoginActivity

import util.Dimensions
import statusbar.StatusBarHelper

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class Vest3VipFragment : BaseVipFragment() {

    /**
     * Koin builds this lazily on first access and passes the arguments Bundle, which may be null,
     * as definition parameters.
     */
    private val vipViewModel: Vest3VipViewModel by viewModel {
        parametersOf(arguments)
    }

    override fun provideViewModel(): BaseViewModel = vipViewModel

    override fun isAdEnabled(): Boolean = false

    override fun getGridSpacing(): Int = 30

    override fun itemLayoutId(): Int = R.layout.item_member_detail

    /**
     * The cast throws unless the inflated layout yields FragmentVest3VipBinding, and the next two
     * accessors depend on the same rule.
     */
    override fun privacyTextView(): TextView = (mViewBinding as FragmentVest3VipBinding).tvAppPrivacy

    override fun reCheckVipTextView(): TextView = (mViewBinding as FragmentVest3VipBinding).reCheckVip

    override fun vipGoodRecyclerView(): RecyclerView = (mViewBinding as FragmentVest3VipBinding).priceRecyclerView

    override fun initVipGoodRecyclerView(vipGoodRecyclerView: RecyclerView) {
        // Zero dp is zero pixels at any density, so the price items get no gap.
        vipGoodRecyclerView.addItemDecoration(GridSpacingItemDecoration(Dimensions.dpToPx(0, requireContext())))
    }

    /**
     * Setting the lifecycle owner lets LiveData in the layout expressions update the views.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The status bar is made transparent before immersion mode is applied.
        StatusBarHelper.translucent(requireActivity())
        StatusBarHelper.translucent(requireActivity())
        (mViewBinding as FragmentVest3VipBinding).viewModel = vipViewModel
        (mViewBinding as FragmentVest3VipBinding).page = this@Vest3VipFragment
        (mViewBinding as FragmentVest3VipBinding).lifecycleOwner = this@Vest3VipFragment
    }

    /**
     * Login is checked on each click, so a user who logs in on the launched screen must tap pay
     * again to buy.
     */
    override fun onPayClick(view: View) {
        // Without a login, open the login page instead of buying
        if (!AhzyPluginRegistry.isLogin(requireContext())) {
            NewVestLoginActivity.LoginLauncher.launch(this)
        } else {
            // Even when logged in, the purchase goes through goToLogin. The base onPayClick runs
            // only in its callback.
            AhzyLoginActivity.Companion.goToLogin(loginResultLauncherLifecycleObserver, requireContext()) {
                super.onPayClick(view)
            }
        }
    }

    companion object {
        /**
         * A const val, so each use is inlined at compile time.
         */
        const val defaultIndex: Int = 0
    }
}
