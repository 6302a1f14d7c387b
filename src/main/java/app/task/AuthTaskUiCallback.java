/*
 * Adapts an AuthTask to the UI callback interface: onStart does nothing, and dismissLoading passes
 * the task to AuthTask's static hook.
 */
package app.task;

import com.alipay.sdk.app.AuthTask;

import app.pay.support.UiCallbacks;

public final class AuthTaskUiCallback implements UiCallbacks.UiCallback {
    public final AuthTask authTask;

    public AuthTaskUiCallback(AuthTask authTask) {
        this.authTask = authTask;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void dismissLoading() {
        AuthTask.a(this.authTask);
    }
}
