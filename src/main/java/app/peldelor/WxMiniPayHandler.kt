/*
 * Launches a WeChat mini program for payment and turns its reply into a result for the caller.
 * launchPayment needs wxAppId set first, shows a non-dismissable dialog for FragmentActivity
 * callers, stores the order in pendingPayParams and sends the launch request. onResp reads
 * payStatus from the reply, closes the dialog, reports through the stored callback and opens the
 * failure screen on failure. The object's fields are shared state, so a second launch overwrites
 * the pending order.
 */
package app.peldelor

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.auth.AuthStorage
import app.callback.PaymentLauncher
import app.logging.LogDispatcher
import com.welsalia.common.WxPayCallback
import com.welsalia.huifuwepay.module.fail.PeldeLorFailActivity
import com.rainy.dialog.bindDialog
import com.rainy.dialog.CommonBindDialog
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject

object WxMiniPayHandler : PaymentLauncher, IWXAPIEventHandler {
    var wxApi: IWXAPI? = null
    @JvmField
    var pendingPayParams: PayParams? = null
    @JvmField
    var payDialog: CommonBindDialog<*>? = null
    var wxAppId: String? = null
    fun registerWxAppId() { wxAppId = "YOUR_WX_APP_ID" }

    data class PayParams(
        val activity: Activity,
        val outTradeNo: String,
        val goodsDesc: String,
        val transAmt: Float,
        @JvmField val wxCallback: WxPayCallback,
    )

    override fun launchPayment(
        activity: Activity,
        goodName: String,
        transAmt: Float,
        outTradeNo: String,
        miniAppOriginId: String,
        miniAppPath: String,
        callback: WxPayCallback,
    ) {
        val wxAppIdTemp = wxAppId
        /**
         * Fails before any dialog or request when the id is unset or empty.
         */
        if (wxAppIdTemp == null || wxAppIdTemp.isEmpty()) throw java.lang.IllegalArgumentException("please config wxAppId")
        if (activity is FragmentActivity) {
            payDialog = bindDialog(PayDialogBinder)
            payDialog?.show(activity)
        }
        wxApi = WXAPIFactory.createWXAPI(activity, wxAppId)

        /**
         * Stored before sending so onResp can find the order and its callback.
         */
        pendingPayParams = PayParams(activity, outTradeNo, goodName, transAmt, callback)
        val req = WXLaunchMiniProgram.Req().apply {
            userName = miniAppOriginId
            // Two decimals in Locale.ROOT keep a dot separator on every device, so 9.5f becomes
            // 9.50.
            path = "$miniAppPath?outTradeNo=$outTradeNo&goodsDesc=$goodName&transAmt=${
                String.format(
                    java.util.Locale.ROOT,
                    "%.2f",
                    transAmt
                )
            }&token=${AuthStorage.getAuthTokenInfo(activity)?.access_token}"
        }
        wxApi?.sendReq(req)
    }

    override fun onReq(p0: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // 19 is the response type of a launched mini program
        if ((resp?.type != 19) || (pendingPayParams == null)) return
        val wxResp = resp as WXLaunchMiniProgram.Resp
        val mEtMsg = wxResp.extMsg
        LogDispatcher.logDebug("onResp, resp: ${wxResp.errCode}, $mEtMsg")
        // Missing, unparsable or non-boolean extMsg counts as failure.
        val payStatus = runCatching { JSONObject(mEtMsg).getBoolean("payStatus") }.getOrDefault(false)
        payDialog?.dismissAllowingStateLoss()
        payDialog = null
        // Failure reports code "2" and opens the failure screen; success reports "8000".
        if (!payStatus) {
            pendingPayParams?.wxCallback?.invoke(false, "用户取消", "2")
            PeldeLorFailActivity.open(
                pendingPayParams!!.activity,
                amount =  pendingPayParams!!.transAmt,
                orderNo =  pendingPayParams!!.outTradeNo,
                goodName =  pendingPayParams!!.goodsDesc,
            )
        } else {
            pendingPayParams?.wxCallback?.invoke(true, "支付成功", "8000")
        }
        // Cleared so a repeated reply is ignored.
        pendingPayParams = null
    }
}
