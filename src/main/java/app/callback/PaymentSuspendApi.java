/*
 * Declares a coroutine-style payment call in its compiled Java shape, with outcomes reported to
 * the PaymentCallback.
 */
package app.callback;

import android.app.Activity;

import com.welsalia.common.PaymentCallback;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 挂起式支付接口
 */
public interface PaymentSuspendApi {
    /**
     * Following Kotlin's suspend convention, the nullable Object return is either the result or
     * the coroutine-suspended marker, and the continuation resumes the caller later.
     */
    @Nullable
    Object launchPaymentAsync(@NotNull Activity activity,
                                      @NotNull String orderId,
                                      float amount,
                                      @NotNull String payType,
                                      @NotNull PaymentCallback paymentCallback,
                                      @NotNull Continuation continuation);
}
