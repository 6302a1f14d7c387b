/*
 * Runs a task and then opens a condition variable, so a thread blocked on it resumes once the task
 * is done.
 */
package app.pay.support;

import app.config.RuntimeConfig.Task;

import android.os.ConditionVariable;

public final class BlockingRunnable implements Runnable {
    public final Runnable task;
    public final ConditionVariable done;

    public BlockingRunnable(Task task, ConditionVariable done) {
        this.task = task;
        this.done = done;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } finally {
            this.done.open();
        }
    }
}
