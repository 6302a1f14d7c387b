/*
 * Wraps an Activity so that its finish() can be handed to anything that accepts a Runnable.
 */
package app.task;

import android.app.Activity;

public final class FinishActivityTask implements Runnable {
    public final Activity activity;

    public FinishActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.finish();
    }
}
