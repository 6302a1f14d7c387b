/*
 * Receives a status string, stores it on the holder and wakes one thread waiting on the shared
 * lock.
 */
package app.pay.support;

import com.alipay.sdk.app.APayEntranceActivity;

import app.stat.StatHelper;

public final class ResultCallback implements APayEntranceActivity.a {
    public final UiCallbacks holder;
    public final Object lock;

    public ResultCallback(UiCallbacks holder, Object lock) {
        this.holder = holder;
        this.lock = lock;
    }

    @Override
    public final void a(String status) {
        // The status is written before notify, outside the lock, so the woken thread can read it
        // from the holder.
        this.holder.resultStatus = status;
        synchronized (this.lock) {
            try {
                this.lock.notify();
            } catch (Throwable e) {
                StatHelper.logError(this.holder.tracker, "biz", "BSAResultEx", e);
            }

        }
    }
}
