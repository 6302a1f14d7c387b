/*
 * Starts an intent from a runnable, preferring the holder's activity and falling back to the
 * tracker's context. When starting fails, it records the status "scheme_failed" on the holder and
 * notifies the shared lock, so a thread waiting on that lock wakes with a result.
 */
package app.pay.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.stat.StatHelper;

public final class ActivityLaunchTask implements Runnable {
    public final UiCallbacks launcher;
    public final Intent intent;
    public final Object lock;

    public ActivityLaunchTask(UiCallbacks launcher, Intent intent, Object lock) {
        this.launcher = launcher;
        this.intent = intent;
        this.lock = lock;
    }

    @Override
    public final void run() {
        try {
            Activity activity = this.launcher.activity;
            if (activity != null) {
                activity.startActivity(this.intent);
                return;
            }

            // The activity is null here, so this event is logged before the fallback. If the
            // context is also null, the method returns without notifying the lock.
            StatHelper.logEvent(this.launcher.tracker, "biz", "ErrActNull2", "");
            Context context = this.launcher.tracker.context;
            if (context != null) {
                context.startActivity(this.intent);
                return;
            }
        } catch (Throwable e) {
            StatHelper.logError(this.launcher.tracker, "biz", "ErrActEx2", e);
            TestViewModelDefinition.reportStartFailure(this.launcher.activity, this.launcher.tracker, "startActivityEx");
            // Setting the status before notify matters, because the woken waiter reads
            // resultStatus from the holder right after it wakes.
            synchronized (this.lock) {
                try {
                    this.launcher.resultStatus = "scheme_failed";
                    this.lock.notify();
                } catch (Throwable notifyError) {
                    StatHelper.logError(this.launcher.tracker, "biz", "BSAResultEx", notifyError);
                }

                return;
            }
        }

    }
}
