// Stand-in for the Alipay SDK's timed value cache (not served); only the check that a cached
// call's result must pass, which the result filters beside it implement.
package app.weldedex;

public final class TimedCache {
    private TimedCache() {
    }

    public interface ResultValidator<T, R> {
        R test(T value);
    }
}
