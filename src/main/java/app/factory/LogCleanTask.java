/*
 * Runs LogCleaner.cleanLogs for one cleaner and records any Exception through
 * CommonUtils.logException instead of letting it escape.
 */
package app.factory;

public final class LogCleanTask implements Runnable {
    public final LogCleaner cleaner;

    public LogCleanTask(LogCleaner cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public final void run() {
        try {
            LogCleaner.cleanLogs(this.cleaner);
        } catch (Exception e) {
            CommonUtils.logException(e);
        }
    }
}
