/*
 * Gives an authorization result to the callback when the holder's tracker exists but is not yet
 * marked created. Nothing happens unless the runtime configuration is enabled.
 */
package app.pay.support;

import com.alipay.sdk.app.APayEntranceActivity;

import auth.AuthUtils;

import app.tracking.Tracker;

import app.config.RuntimeConfig;

import app.stat.StatHelper;

public final class AuthCallbackTask implements Runnable {
    public final UiCallbacks holder;
    /**
     * The constructor takes a ResultCallback, which implements this interface. Calling a()
     * therefore stores the status on the same holder and notifies its lock.
     */
    public final APayEntranceActivity.a callback;

    public AuthCallbackTask(UiCallbacks holder, ResultCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void run() {
        UiCallbacks holder = this.holder;

        Tracker tracker = holder.tracker;
        if (tracker != null) {
            if (!tracker.created) {
                StatHelper.logEvent(tracker, "biz", "ErrActNotCreated", "");
                if (RuntimeConfig.getInstance().enabled) {
                    // The holder is marked as launched before the result is delivered.
                    this.holder.tracker.launched = true;
                    String result = AuthUtils.getAuthResult();
                    this.callback.a(result);
                }
            }
        }

    }
}
