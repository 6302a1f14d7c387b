package androidx.concurrent.futures;

/**
 * The string concatenation the callers name under this class: OooO0OO(a, b) is a + b.
 */
public final class OooO00o_2 {
    private OooO00o_2() {
    }

    public static String OooO0OO(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
