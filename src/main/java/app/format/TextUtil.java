/*
 * Groups stateless static string helpers with two interface callbacks: a condition that always
 * reports unmet and an interpolator that follows the overshoot easing curve. The helpers do one of
 * three things: append an int in hex or a long with a delimiter, join a prefix, value and suffix,
 * or wrap a ClassNotFoundException in a NoClassDefFoundError. Members share no state.
 */
package app.format;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.motion.utils.Easing;

import java.io.File;

import condition.Conditions;

public final class TextUtil implements Interpolator, Conditions.Condition {

    /**
     * Appends the unsigned hex digits to the caller's buffer, which keeps them, then returns the
     * whole buffer; 255 adds "ff" and -1 adds "ffffffff".
     */
    public static String appendHex(int value, StringBuffer sb) {
        sb.append(Integer.toHexString(value));
        return sb.toString();
    }

    public static String concatWithFile(String prefix, File file, String suffix) {
        return new StringBuilder(prefix).append(file).append(suffix).toString();
    }

    public static String appendLongChar(StringBuilder sb, long value, char delimiter) {
        sb.append(value);
        sb.append(delimiter);
        return sb.toString();
    }

    /**
     * initCause returns the error itself, so callers get a throwable NoClassDefFoundError with the
     * original exception as its cause.
     */
    public static Throwable toNoClassDef(ClassNotFoundException cause) {
        return new NoClassDefFoundError().initCause(cause);
    }

    /**
     * Returns the builder rather than a String, so callers can keep appending.
     */
    public static StringBuilder concatWithInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    @Override
    public boolean isMet() {
        return false;
    }

    @Override
    public float getInterpolation(float f) {
        // Looks up the overshoot curve on every call and narrows its double result to float.
        return (float) Easing.getInterpolator("overshoot").get(f);
    }
}
