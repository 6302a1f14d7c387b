/*
 * Holds home page state: the current user and vipState, which mirrors the shared
 * MyApplication.dialogLiveData flag. It also routes EventBus events to a TabChangeListener.
 * ChangeTab and refreshList are subscribers that run on the main thread. ChangeTab passes the tab
 * position on, and refreshList copies the shared flag into vipState again. toggleVip flips the
 * shared flag but leaves vipState alone until a RefreshEvent arrives. checkVipAndLogin checks free
 * mode, then login, then VIP before it reports the outcome. showZipDialog turns button taps into
 * numeric action codes.
 */
package com.norbetro.file.module.home_page

import android.app.Application
import android.app.Dialog
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyPluginRegistry
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.AdConfigHelper
import com.rainy.dialog.bindDialog
import com.norbetro.file.MyApplication
import com.norbetro.file.R
import com.norbetro.file.databinding.DialogZipReportBinding
import com.norbetro.file.module.base.MYBaseViewModel
import com.norbetro.file.module.login.NewLoginActivity
import com.norbetro.file.module.member.Vest3MemberFragment
import app.event2.ChangeTabEvent
import event.RefreshEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomePageViewModel(app: Application) : MYBaseViewModel(app) {

    interface TabChangeListener {
        fun onTabChanged(position: Int)
        fun onVipToggled()
    }

    val currentUser = MutableLiveData<User>()
    /**
     * Copies the shared flag once, at construction. After that, it changes only when refreshList
     * runs.
     */
    val vipState = MutableLiveData(MyApplication.dialogLiveData.value)

    @JvmField
    var tabListener: TabChangeListener? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun ChangeTab(changeTabEvent: ChangeTabEvent) {
        tabListener?.onTabChanged(changeTabEvent.tabPosition)
    }

    fun toggleVip() {
        // Requires dialogLiveData to hold a value, because !! throws if it is null.
        MyApplication.dialogLiveData.value = !MyApplication.dialogLiveData.value!!
        tabListener?.onVipToggled()
    }

    /**
     * 检查VIP权限和登录状态
     */
    fun checkVipAndLogin(
        fragmentActivity: FragmentActivity,
        mLoginResultLauncherLifecycleObserver: AhzyLoginActivity.LoginResultLauncherLifecycleObserver,
        vipResultLauncherLifecycleObserver: AhzyVipFragment.VipResultLauncherLifecycleObserver,
        callBack: (Boolean) -> Unit
    ) {
        // In free mode the callback gets true at once, and login and VIP are never checked.
        if (AdConfigHelper.isFreeMode()) {
            callBack(true)
            return
        }

        // If the user is not logged in, the same VIP check runs inside the lambda given to
        // ensureLoggedIn.
        if (!AhzyPluginRegistry.isLogin(fragmentActivity)) {
            NewLoginActivity.ensureLoggedIn(mLoginResultLauncherLifecycleObserver, fragmentActivity) {
                if (!AhzyPluginRegistry.isVip(fragmentActivity)) {
                    // In ensureVip, the first lambda reports false and the second reports true.
                    Vest3MemberFragment.ensureVip(
                        vipResultLauncherLifecycleObserver,
                        fragmentActivity,
                        { callBack(false) },
                        { callBack(true) }
                    )
                } else {
                    callBack(true)
                }

            }
        } else {
            if (!AhzyPluginRegistry.isVip(fragmentActivity)) {
                Vest3MemberFragment.ensureVip(
                    vipResultLauncherLifecycleObserver,
                    fragmentActivity,
                    { callBack(false) },
                    { callBack(true) }
                )
            } else {
                callBack(true)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(refreshEvent: RefreshEvent) {
        // setValue must run on the main thread, and ThreadMode.MAIN ensures this.
        vipState.setValue(MyApplication.dialogLiveData.value)
    }

    /**
     * 显示压缩功能对话框
     */
    fun showZipDialog(fragmentActivity: FragmentActivity, zipString: String, action: (Int) -> Unit) {
        bindDialog<DialogZipReportBinding> {
            layoutId = R.layout.dialog_zip_report
            setGravity(Gravity.CENTER)
            setWidthScale(1.0f)
            // The close button dismisses without sending a code. Code 1 means open VIP and code 2
            // means watch an ad.
            this.action = { b: DialogZipReportBinding, dialogFragment: Dialog? ->
                b.tvContent.setText(zipString)
                b.ivClose.setOnClickListener {
                    dialogFragment?.dismiss()
                }
                b.tvOpenVip.setOnClickListener {
                    // Unlike the watch-ad button, this leaves the dialog open while the member
                    // flow runs.
                    action(1)
                }
                b.tvWatchAd.setOnClickListener {
                    // The dialog is dismissed before action(2) runs, so the ad flow starts with no
                    // dialog on screen.
                    dialogFragment?.dismiss()
                    action(2)
                }
            }
        }.show(fragmentActivity)
    }
}
