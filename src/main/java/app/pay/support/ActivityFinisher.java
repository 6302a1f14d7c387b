/*
 * Closes the given activity when run, so its finish call can be posted to another thread or
 * handler.
 */
package app.pay.support;

import android.app.Activity;

public final class ActivityFinisher implements Runnable {
    public final Activity activity;

    public ActivityFinisher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.finish();
    }
}
