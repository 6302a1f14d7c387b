/*
 * Drives a media recovery list screen: it feeds the view model's filtered items into a
 * RecyclerView adapter, starts a request through a launcher chosen from the request options, and
 * loads or creates a locally stored free-use count once the activity exists. A rotating value
 * animator is started on resume, paused on pause and cancelled on destroy. checkLoginAndVip gates
 * a caller's action behind audit mode, VIP status, the free count and login, and hands a failed
 * result to a dialog or a rewarded ad. Sort options open in a drop-down popup, and back presses
 * open a non-cancelable exit dialog.
 */
package com.oblalio.masters.module.recover

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.common.AhzyPluginRegistry
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.topon.TopOnAdRequest
import com.welsalia.common.util.AdConfigHelper
import com.welsalia.topon.module.interstitial.InterstitialAdHelper2
import com.welsalia.topon.module.reward.RewardAdHelper
import com.oblalio.masters.R
import com.oblalio.masters.databinding.FragmentRecoverBinding
import com.oblalio.masters.module.base.BooleanActionCallback
import com.oblalio.masters.module.base.MYBaseFragment
import com.oblalio.masters.module.login.NewVestLoginActivity
import com.rainy.dialog.CommonBindDialog
import com.oblalio.masters.databinding.DialogExitBinding
import com.rainy.dialog.bindDialog
import com.norbetro.file.module.home_page.file_manager.DialogClickListener
import launcher.AlternateRequestLauncher
import launcher.DefaultRequestLauncher
import launcher.RequestLauncher
import app.model.CheckableString
import org.koin.core.parameter.parametersOf
import request.RequestBuilder
import request.RequestHost
import request.RequestResultListener
import statusbar.StatusBarHelper
import app.util.ToastHelper
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class RecoverFragment : MYBaseFragment<FragmentRecoverBinding, RecoverViewModel>() {
    val animationProgress = MutableLiveData(0f)
    /**
     * Built on first access, from whichever of onResume, onPause or onDestroy reads it first. It
     * sweeps 0 to 360 linearly over 5000 ms and repeats forever, which is 72 units per second. The
     * update listener is given this fragment.
     */
    val rotateAnimator = lazy {
        val animator = ValueAnimator.ofFloat(0f, 360f).apply {
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(ProgressAnimatorListener(this@RecoverFragment))
            duration = 5000L
        }
        animator
    }

    /**
     * Resolved through Koin with the fragment's arguments bundle as the construction parameter.
     * The lazy delegate defers resolution until viewModel is first read.
     */
    val viewModelLazy = viewModel<RecoverViewModel>(parameters = { parametersOf(arguments) })

    // 登录结果观察者
    val loginObserverLazy = lazy {
        // Lazy because requireActivity() throws before the fragment is attached. Both observers
        // are added to the lifecycle in onActivityCreated, before checkLoginAndVip can launch
        // login or VIP screens with them.
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    // VIP 结果观察者
    val vipObserverLazy = lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }


    val interstitialAdLazy = lazy {
        // Created on first use with this fragment as owner, and a listener that also holds the
        // fragment.
        InterstitialAdHelper2(requireActivity(), this, RecoverInterstitialListener(this))
    }

    val rewardAdLazy = lazy {
        RewardAdHelper(requireActivity(), this, RecoverRewardListener(this))
    }

    /**
     * Exposes the Koin-resolved instance to the base class.
     */
    override val viewModel: RecoverViewModel
        get() = viewModelLazy.value

    override fun isBackInterceptEnabled(): Boolean {
        return false
    }


    @SuppressLint("SetTextI18n", "UseRequireInsteadOfGet")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With a lifecycle owner set, LiveData read by the layout updates the views. page and
        // viewModel are the layout variables its expressions use.
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel

        // The audit flag is read only here, while onResume refreshes isVip on every resume.
        binding.isAuditing = AdConfigHelper.isAuditing()

        lifecycle.addObserver(loginObserverLazy.value)
        lifecycle.addObserver(vipObserverLazy.value)

        StatusBarHelper.translucent(requireActivity())
        StatusBarHelper.setLightMode(requireActivity())

        val rvList = binding.rvList
        val adapter = RecoverMediaAdapter(MediaItemCallback(), MediaItemClickListener(this))
        // Each emission of filteredItems replaces the adapter's list, and MediaItemCallback lets
        // the diff keep rows whose media id is unchanged. Collection runs in lifecycleScope until
        // the fragment is destroyed.
        viewModel.filteredItems.onEach { newList ->
            adapter.submitList(newList)
        }.launchIn(lifecycleScope)
        rvList.adapter = adapter

        // 构建请求并根据配置选择启动方式
        val requestHost = RequestHost(activity, this)
        val requestBuilder = RequestBuilder(requestHost)
        val requestOptions = requestBuilder.options
        // Set to false just before the check below, so DefaultRequestLauncher is the launcher
        // built here.
        requestOptions.useAlternateLauncher = false
        val requestCallback = RecoverRequestCallback(this)
        // Throws when the host has no activity, so this must run while the fragment is attached.
        val hostActivity = requestHost.activity ?: throw NullPointerException("Activity cannot be null")
        val requestLauncher: RequestLauncher = if (requestOptions.useAlternateLauncher) {
            AlternateRequestLauncher(hostActivity, requestOptions)
        } else {
            DefaultRequestLauncher(hostActivity, requestOptions)
        }
        // The listener gets the builder, the launcher and RecoverRequestCallback, which holds this
        // fragment.
        requestLauncher.start(RequestResultListener(requestBuilder, requestLauncher, requestCallback))

        lifecycleScope.launch {
            // Keeps the last entity the stored-count flow emits, replacing a null emission with a
            // fresh UserLocalFreeEntity. lastOrNull yields null only when the flow emits nothing.
            var totalFreeCount = viewModel.getLocalFreeCount.invoke()
                .flatMapConcat { userLocalFreeEntity ->
                    flowOf(userLocalFreeEntity ?: UserLocalFreeEntity())
                }
                .lastOrNull()
            // A null result or a missing countId means there is no saved record. A new entity gets
            // a random UUID id and is saved, and the count is published as 0. Otherwise the stored
            // freeCount is published.
            if (totalFreeCount?.countId == null) {
                totalFreeCount = UserLocalFreeEntity()
                totalFreeCount.countId = UUID.randomUUID().toString()
                viewModel.freeCount.value = 0
                viewModel.saveLocalFreeCount.invoke(totalFreeCount)
            } else {
                viewModel.freeCount.value = totalFreeCount.freeCount
            }
            // Runs in both branches. For a new record it publishes the fresh entity's
            // lastRefreshDate.
            viewModel.lastRefreshDate.value = totalFreeCount.lastRefreshDate
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading value here builds the animator if no earlier callback did, then cancels it.
        rotateAnimator.value.cancel()
    }

    override fun onPause() {
        super.onPause()
        rotateAnimator.value.pause()
    }

    override fun onResume() {
        super.onResume()
        // The first resume creates the animator, and every later resume starts it again after
        // onPause paused it.
        rotateAnimator.value.start()
        // 更新 VIP 状态
        binding.isVip = AhzyPluginRegistry.isVip(requireContext())
    }

    /**
     * Runs callback at once in audit mode, for VIP users, or when freeCount is at least
     * freeCountMax, so the default limit of 0 lets any non-negative count through. For example,
     * with freeCountMax 3 and freeCount 1, a non-VIP user goes through the login and VIP checks. A
     * false result there goes to the dialog or the rewarded ad.
     */
    fun checkLoginAndVip(freeCountMax: Int = 0, callback: () -> Unit) {
        // 登录与会员检查结束后的回调: 成功则继续执行, 否则弹窗或加载激励广告
        val showLoginAndPayCallback = { isSuccess: Boolean ->
            if (isSuccess) {
                callback.invoke()
            } else {
                // The remote switch "load_out_dialog" decides between a tip dialog, whose action
                // gets this fragment and callback through RewardAdLambda, and loading the rewarded
                // ad at once.
                if (AdConfigHelper.isEnabled("load_out_dialog")) {
                    val dialogActivity = requireActivity()
                    bindDialog(NumTipDialogSetupAction(RewardAdLambda(this, callback)))
                        .show(dialogActivity)
                } else {
                    loadOutRewardAd(this) {
                        callback()
                    }
                }
            }
        }
        if (!AdConfigHelper.isAuditing()) {
            if (!AhzyPluginRegistry.isVip(requireContext())) {
                // 非会员且免费次数不足时需要检查登录和会员
                if (viewModel.freeCount.value < freeCountMax) {
                    val activity = requireActivity()
                    val loginObserver = loginObserverLazy.value
                    val vipObserver = vipObserverLazy.value
                    if (!AdConfigHelper.isAuditing()) {
                        // 检查登录
                        if (!AhzyPluginRegistry.isLogin(activity)) {
                            // Passed as the login success callback and given the activity, the VIP
                            // observer and the final result callback.
                            val loginSuccessCallback = VipCheckAction(activity, vipObserver, showLoginAndPayCallback)
                            if (!AhzyPluginRegistry.isLogin(activity)) {
                                // Shows a toast, then opens NewVestLoginActivity through the login
                                // observer. The method returns, so what follows the login depends
                                // only on loginSuccessCallback.
                                ToastHelper.show(activity, "\u8bf7\u767b\u5f55\u540e\u4f7f\u7528\u8be5\u529f\u80fd~")
                                AhzyLoginActivity.LoginResultLauncherLifecycleObserver.launch(
                                    loginObserver,
                                    activity,
                                    NewVestLoginActivity::class.java,
                                    loginSuccessCallback,
                                    null,
                                    null
                                )
                                return
                            }
                            loginSuccessCallback.invoke()
                            return
                        }
                        //  检查会员
                        if (!AhzyPluginRegistry.isVip(activity)) {
                            // Both wrappers hold the same result callback. A non-VIP user reaches
                            // the dismiss wrapper.
                            val notVipCallback = DismissCallbackLambda(showLoginAndPayCallback)
                            val vipCallback = ConfirmCallbackAction(showLoginAndPayCallback)
                            if (!AhzyPluginRegistry.isVip(activity)) {
                                notVipCallback.invoke()
                                return
                            }
                            vipCallback.invoke()
                            return
                        }
                    }
                    // Reached by a user who is logged in and VIP, which counts as success.
                    showLoginAndPayCallback(true)
                } else {
                    callback()
                }
            } else {
                callback()
            }
        } else {
            callback()
        }
    }

    /**
     * 显示排序弹窗
     */
    @SuppressLint("NotifyDataSetChanged")
    fun showSortPopup(
        view: View,
        data: List<CheckableString>,
        callback: ((CheckableString) -> Unit),
    ) {
        // 显示箭头
        view.isSelected = true
        // 创建一个PopupWindow
        val popupWindow = PopupWindow(view.context)
        // The popup takes focus, and the background drawable set below lets outside touches
        // dismiss it, which runs the dismiss listener.
        popupWindow.isFocusable = true

        // 加载PopupWindow的布局
        val popupView = LayoutInflater.from(context).inflate(R.layout.dialog_top, null)

        val dialogRv = popupView.findViewById<RecyclerView>(R.id.dialog_top_rv)
        dialogRv.layoutManager = LinearLayoutManager(dialogRv.context)

        // 设置适配器
        val adapter = SortClickAdapter(ListHelper.getSimpleItemCallback(), PopupItemClickListener(popupWindow, callback))

        adapter.submitList(data)
        dialogRv.adapter = adapter

        val confirmButton = popupView.findViewById<Button>(R.id.confirm)
        // The confirm button hands the popup to DialogClickListener.
        confirmButton.setOnClickListener(DialogClickListener(popupWindow, 2))

        // 设置PopupWindow的内容视图
        popupWindow.contentView = popupView

        popupWindow.setBackgroundDrawable(
            ContextCompat.getDrawable(
                view.context, R.drawable.bg_recover_pop
            )
        )

        // 设置PopupWindow的宽度
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT

        // 将PopupWindow作为下拉菜单显示在视图下方
        popupWindow.setOnDismissListener(PopupDismissListener(view))

        // Anchored below view. PopupDismissListener gets the same view that was marked selected at
        // the top of the method.
        popupWindow.showAsDropDown(view)
    }

    // 按返回键
    fun showExitDialog() {
        // bindDialog builds the dialog with ExitDialogBinder and shows it over this fragment.
        bindDialog(ExitDialogBinder).show(this)
    }

    override fun onBackPressed(): Boolean {
        // Returns true after opening the exit dialog, instead of leaving the back press to default
        // handling.
        showExitDialog()
        return true
    }

    companion object {
        const val defaultFlag = 0

        /**
         * Takes the fragment explicitly because companion members have no fragment instance. It
         * loads a TopOn ad under the scene key load_out_reward, and BooleanActionCallback wraps
         * callback.
         */
        fun loadOutRewardAd(fragment: RecoverFragment, callback: () -> Unit) {
            // 加载激励视频广告
            val currentActivity = fragment.requireActivity()
            TopOnAdRequest.load(
                TopOnAdRequest(
                    currentActivity,
                    "YOUR_TOPON_PLACEMENT_ID",
                    "load_out_reward",
                ),
                BooleanActionCallback(callback)
            )
        }
    }

    /**
     * A stateless singleton used as the dialog setup lambda. The dialog cannot be dismissed by
     * back or by an outside touch, dims what lies behind it to 0.7, and gets its view actions from
     * ExitDialogSetupAction.
     */
    object ExitDialogBinder : (CommonBindDialog<DialogExitBinding>) -> Unit {
        override fun invoke(bindDialog: CommonBindDialog<DialogExitBinding>) {
            bindDialog.layoutId = R.layout.dialog_exit
            bindDialog.setCancelableBack(false)
            bindDialog.setCancelableOutside(false)
            bindDialog.setDimAmount(0.7f)
            bindDialog.action = ExitDialogSetupAction(bindDialog)
        }
    }
}
