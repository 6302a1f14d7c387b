/*
 * Runs the membership (VIP) page on top of MyBaseVipFragment. It binds a Koin-provided view model
 * built from the fragment arguments and sets up the toolbar, status bar and price list. Pay clicks
 * are routed through login first. The companion offers a VIP gate and a way to open this page, and
 * back presses branch on the shared MyApplication.privacyAgreed flag.
 */
package com.norbetro.file.module.member

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.BundleIntentBuilder
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.AhzyPluginRegistry
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.norbetro.file.MyApplication
import com.norbetro.file.R
import com.norbetro.file.module.base.MyBaseVipFragment
import com.norbetro.file.module.home_tab.HomeTabActivity
import com.norbetro.file.module.login.NewLoginActivity
import app.logging.LogDispatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.Dimensions
import statusbar.StatusBarHelper

class Vest3MemberFragment : MyBaseVipFragment() {
    companion object VipHelper {
        /**
         * If the user is not VIP, it calls fail when one is given and does nothing when fail is
         * null; a VIP user gets successCallback.
         */
        fun ensureVip(
            vipResultLauncherLifecycleObserver: AhzyVipFragment.VipResultLauncherLifecycleObserver,
            context: Context,
            fail: (() -> Unit)?,
            successCallback: () -> Unit
        ) {
            if (!AhzyPluginRegistry.isVip(context)) {
                fail?.invoke()
            } else {
                successCallback()
            }
        }

        /**
         * The builder is created from any caller object and starts this fragment.
         */
        fun openMemberPage(any: Any) {
            BundleIntentBuilder(any)
                .startFragment(Vest3MemberFragment::class.java)
        }
    }

    /**
     * Arguments is null when the fragment was opened without a bundle, and that null is still
     * passed as the parameter.
     */
    val vipViewModel by viewModel<Vest3MemberViewModel> { parametersOf(arguments) }

    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    /**
     * Returns true on every path, so the back press is always consumed here.
     */
    override fun onBackPressed(): Boolean {
        // The flag is cleared before going home so that later back presses take the normal finish
        // path.
        if (MyApplication.privacyAgreed) {
            MyApplication.privacyAgreed = false
            HomeTabActivity.start(this)
            activity?.finish()
        } else {
            val activity = activity
            if (activity != null && !activity.isFinishing) {
                // Close with a cancelled result
                activity.setResult(0)
                activity.finish()
            } else {
                LogDispatcher.logDebug("IntentUtils activity is null or is finishing")
            }
        }
        return true
    }


    override fun provideViewModel(): BaseViewModel = vipViewModel

    override fun vipGoodRecyclerView() = mViewBinding.priceRecyclerView

    override fun initVipGoodRecyclerView(vipGoodRecyclerView: RecyclerView) {
        // A spacing of 0 dp gives items no gaps.
        vipGoodRecyclerView.addItemDecoration(GridSpacingItemDecoration(Dimensions.dpToPx(0, requireContext())))
    }

    /**
     * Runs after super so the view exists when the toolbar is looked up from requireView().
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.translucent(requireActivity())
        StatusBarHelper.setLightMode(requireActivity())
        // The page's menu (menuResId) shows in its own bar.
        (requireActivity() as AppCompatActivity).setSupportActionBar(requireView().findViewById(R.id.vip_toolbar))
        mViewBinding.viewModel = vipViewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
    }

    override fun menuResId() = R.menu.vip_page_menu

    override fun privacyTextView() = mViewBinding.tvAppPrivacy

    override fun reCheckVipTextView() = mViewBinding.reCheckVip

    override fun itemVariableId() = 30

    /**
     * Only a logged-in user reaches the base payment flow; otherwise the login screen opens and
     * this click starts no payment.
     */
    override fun onPayClick(view: View) {
        // Not logged in: open the login page with the supported channels first
        if (!AhzyPluginRegistry.isLogin(requireContext())) {
            NewLoginActivity.LoginHelper.startLoginChannels(this)
        } else {
            AhzyLoginActivity.checkLogin(loginResultLauncherLifecycleObserver, requireContext()) {
                super.onPayClick(view)
            }

        }
    }

}
