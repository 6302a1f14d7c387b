/*
 * Declares a fire-and-forget payment entry point: the caller passes the activity, order, amount
 * and payment type identifiers, and results arrive only through the supplied WeChat pay callback.
 */
package app.callback;

import android.app.Activity;

import com.welsalia.common.WxPayCallback;

import org.jetbrains.annotations.NotNull;

/**
 * 支付启动接口：不要求返回值，直接发起支付流程。
 */
public interface PaymentLauncher {
    void launchPayment(@NotNull Activity activity,
                       @NotNull String orderId,
                       float amount,
                       @NotNull String payType,
                       @NotNull String payTypeId,
                       @NotNull String clientId,
                       @NotNull WxPayCallback wxPayCallback);
}
