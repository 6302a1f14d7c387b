package com.welsalia.common.module.mine.vip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.auth.AuthStorage
import app.listener.PairSelectListener
import app.peldelor.WxMiniPayHandler
import app.util.ToastHelper
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.net.exception.RetrofitException
import com.welsalia.base.util.BundleIntentBuilder
import com.welsalia.common.AhzyPluginRegistry
import com.welsalia.common.AlipayPaymentTask
import com.welsalia.common.R
import com.welsalia.common.WxPayCallback
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.PayOrderReq
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintFragment
import com.welsalia.common.module.policy.PolicyClickableSpan
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * VIP page of the maker's modules: the goods (itemLayoutId, bound to itemVariableId), the pay
 * channel and the pay button. Paying needs a signed-in user; the server says whether the order was
 * paid, and the page shows the user's VIP state afterwards.
 */
abstract class AhzyVipFragment<VB : ViewBinding, VM : AhzyVipViewModel> : BaseVMFragment<VB, VM>() {

    abstract fun provideViewModel(): BaseViewModel

    @Suppress("UNCHECKED_CAST")
    override val viewModel: VM get() = provideViewModel() as VM

    val viewModelLazy: Lazy<VM> = lazy { viewModel }

    val mViewBinding: VB get() = binding

    val loginResultLauncherLifecycleObserver by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    abstract fun vipGoodRecyclerView(): RecyclerView

    abstract fun initVipGoodRecyclerView(vipGoodRecyclerView: RecyclerView)

    abstract fun itemLayoutId(): Int

    abstract fun itemVariableId(): Int

    /** The options menu of the page; 0 for none. */
    open fun menuResId(): Int = 0

    /** The page's accent colour (ARGB). */
    open val themeColor: Int
        get() = 0xFFF2B14A.toInt()

    abstract fun privacyTextView(): TextView

    abstract fun reCheckVipTextView(): TextView

    open fun isStatusBarDarkFont(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(loginResultLauncherLifecycleObserver)
        setHasOptionsMenu(menuResId() != 0)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (menuResId() != 0) inflater.inflate(menuResId(), menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.vip_menu_service) return super.onOptionsItemSelected(item)
        BundleIntentBuilder(this).startFragment(AhzyVipServiceComplaintFragment::class.java)
        return true
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val adapter = object : CommonAdapter<GoodInfoWrap>(itemVariableId(), diffCallback = ListHelper.getSimpleItemCallback(),
            onItemClick = VipGoodSelectListener(this as AhzyVipFragment<ViewBinding, AhzyVipViewModel>) as PairSelectListener<GoodInfoWrap>, lifecycleOwner = viewLifecycleOwner) {
            override fun getLayoutId() = itemLayoutId()
        }
        vipGoodRecyclerView().adapter = adapter
        initVipGoodRecyclerView(vipGoodRecyclerView())
        viewModel.goods.observe(viewLifecycleOwner) { adapter.submitList(it) }
        privacyTextView().apply {
            text = SpannableStringBuilder("开通前请阅读")
                .append("《用户协议》", PolicyClickableSpan(requireContext(), 0, "用户协议"), 0)
                .append("和")
                .append("《隐私政策》", PolicyClickableSpan(requireContext(), 1, "隐私政策"), 0)
            movementMethod = LinkMovementMethod.getInstance()
        }
        reCheckVipTextView().setOnClickListener {
            viewModel.execute { queryVipInfo() }
                .onSuccess { ToastHelper.show(this@AhzyVipFragment, if (it?.mStatus == true) "您已是会员" else "您当前还不是会员") }
                .onError { ToastHelper.show(this@AhzyVipFragment, "查询会员信息失败，请稍后再试") }
        }
        viewModel.refresh()
    }

    fun onClickReturn() = requireActivity().onBackPressedDispatcher.onBackPressed()

    fun onClickPay(view: View) = onPayClick(view)

    open fun onPayClick(view: View) = pay()

    /** Pays the selected good through the selected channel; the outcome goes to handleOrderStatus. */
    fun pay() {
        val good = viewModel.oSelectGood.value ?: return ToastHelper.show(this, "请选择商品")
        val user = AhzyPluginRegistry.getUser(requireContext()) ?: return ToastHelper.show(this, "请登录后使用该功能~")
        val callback = { ok: Boolean, code: Int?, msg: String? -> handleOrderStatus(this, ok, code, msg) }
        when (viewModel.oPayChannel.value) {
            PayChannel.WEPAY -> viewLifecycleOwner.lifecycleScope.launch { wxPay(user, good.goodInfo, callback) }
            else -> viewLifecycleOwner.lifecycleScope.launch {
                AlipayPaymentTask(user, AhzyVipViewModel.payPrice(good.goodInfo, false), good.goodInfo.id,
                    requireActivity().application, callback, null, requireActivity()).pay()
            }
        }
    }

    /**
     * WeChat pay: an order on the maker's server, paid in the mini program WxMiniPayHandler launches;
     * when WeChat answers paid, the server is asked, as for Alipay, whether the order was paid.
     */
    private suspend fun wxPay(user: User, good: GoodInfo, callback: (Boolean, Int?, String?) -> Unit) {
        val api = KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java)
        val price = AhzyVipViewModel.payPrice(good, false)
        val order = try {
            api.createWxPayOrder(PayOrderReq(AhzyPluginRegistry.orderTitle(requireActivity().application), null, good.id, user.packetId, price, null))
        } catch (e: Exception) {
            AhzyPluginRegistry.reportError("wxpay", e)
            return callback(false, 10000, (e as? RetrofitException)?.commonResponse?.msg ?: e.message)
        }
        WxMiniPayHandler.launchPayment(requireActivity(), good.name, price.toFloat(), order.outTradeNo,
            order.miniAppOriginId, order.miniAppPath, object : WxPayCallback {
                override fun invoke(paid: Boolean, msg: String, code: String) {
                    if (!paid) return callback(false, code.toIntOrNull(), msg)
                    lifecycleScope.launch {
                        if (runCatching { api.checkOrderPaid(user.packetId.toString(), order.outTradeNo) }.getOrDefault(false)) {
                            AhzyPluginRegistry.awaitPriceCheck((price * 100).toInt())
                            AhzyPluginRegistry.reportPayment(order.outTradeNo, good.id.toString(), "微信")
                            callback(true, null, null)
                        } else {
                            callback(false, 10000, null)
                        }
                    }
                }
            })
    }

    /** The signed-in user as the server has it now (VIP state and expiry), kept in the session. */
    suspend fun queryVipInfo(): User? {
        if (!AhzyPluginRegistry.isLogin(requireContext())) return null
        val user = KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).getUserInfo()
        AuthStorage.saveSession(requireContext(), user, null)
        return user
    }

    /**
     * Starts the VIP page for a result; onSuccess runs when the user is VIP afterwards, onFail
     * otherwise. Added to a lifecycle before it starts.
     */
    class VipResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {

        private var launcher: ActivityResultLauncher<Intent>? = null
        private var context: Context? = null
        private var onSuccess: (() -> Unit)? = null
        private var onFail: (() -> Unit)? = null

        override fun onCreate(owner: LifecycleOwner) {
            launcher = registry.register("ahzy_vip_${hashCode()}", owner, ActivityResultContracts.StartActivityForResult()) {
                val ok = context?.let { c -> AhzyPluginRegistry.isVip(c) } == true
                (if (ok) onSuccess else onFail)?.invoke()
                onSuccess = null
                onFail = null
                context = null
            }
        }

        fun launch(context: Context, page: Class<*>, onSuccess: () -> Unit, onFail: (() -> Unit)?) {
            this.context = context
            this.onSuccess = onSuccess
            this.onFail = onFail
            launcher!!.launch(BundleIntentBuilder(context).build(page))
        }
    }

    companion object {
        /** Tells the user how the payment ended; a paid order ends the page with RESULT_OK. */
        @JvmStatic
        fun handleOrderStatus(fragment: AhzyVipFragment<*, *>, success: Boolean, status: Int?, statusStr: String?) {
            if (success) {
                ToastHelper.show(fragment, "支付成功")
                fragment.activity?.setResult(Activity.RESULT_OK)
                fragment.viewModel.execute { fragment.queryVipInfo() }
            } else {
                ToastHelper.show(fragment, "支付失败" + (statusStr?.let { "：$it" } ?: ""))
            }
        }
    }
}
