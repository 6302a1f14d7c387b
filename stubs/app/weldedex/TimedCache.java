// Stand-in for the Alipay SDK's timed value cache (served only under an obfuscated name): values kept per
// key with the time they were fetched, and fetch, which answers a fresh cached value that passes the
// validator, else calls the callable (on a pool thread with a timeout when asked) and caches its result.
package app.weldedex;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.stat.StatHelper;
import app.tracking.Tracker;

public final class TimedCache {
    public static final ConcurrentHashMap<Integer, Pair<Long, Object>> caches = new ConcurrentHashMap<>();
    private static final ExecutorService executor = Executors.newFixedThreadPool(16);

    private TimedCache() {
    }

    public interface ResultValidator<T, R> {
        R test(T value);
    }

    /**
     * A cached value counts while it is non-null and younger than maxAge. With skipOnMainThread, a call
     * from the main thread that finds no cached value answers null without calling. Failures and
     * timeouts answer null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T fetch(int key, long maxAge, TimeUnit maxAgeUnit, ResultValidator<Object, Boolean> validator,
            Callable<T> callable, boolean inBackground, long timeout, TimeUnit timeoutUnit, Tracker tracker,
            boolean skipOnMainThread) {
        try {
            Pair<Long, Object> cached = caches.get(key);
            if (cached != null && cached.second != null
                    && SystemClock.elapsedRealtime() - cached.first <= maxAgeUnit.toMillis(maxAge)
                    && validator.test(cached.second)) {
                return (T) cached.second;
            }
            if (skipOnMainThread && Looper.getMainLooper().getThread() == Thread.currentThread()) {
                StatHelper.logEvent(tracker, "biz", "ch_get_main", "" + key);
                return null;
            }
            T value = inBackground ? executor.submit(callable).get(timeout, timeoutUnit) : callable.call();
            caches.put(key, new Pair<>(SystemClock.elapsedRealtime(), value));
            return value;
        } catch (Throwable e) {
            StatHelper.logError(tracker, "biz", "ch_get_e|" + key, e);
            return null;
        }
    }
}
