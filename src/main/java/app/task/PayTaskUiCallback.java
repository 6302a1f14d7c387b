/*
 * Adapts a PayTask to the UI callback interface: onStart does nothing, and dismissLoading forwards
 * to the task's own dismissLoading.
 */
package app.task;

import com.alipay.sdk.app.PayTask;

import app.pay.support.UiCallbacks;

public final class PayTaskUiCallback implements UiCallbacks.UiCallback {
    public final PayTask payTask;

    public PayTaskUiCallback(PayTask payTask) {
        this.payTask = payTask;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void dismissLoading() {
        this.payTask.dismissLoading();
    }
}
