/*
 * Holds two small string helpers: a multiply-by-31 hash and a test for null or empty strings.
 */
package app.util4;

import java.util.regex.Pattern;

public final class StringUtils {

    static {
        Pattern.compile("");
    }
    /**
     * Throws NullPointerException on null and wraps on overflow; "ab" gives 97*31+98 = 3105.
     */
    public static int hash(String one) {
        int hashCode = 0;
        if (one.length() > 0) {
            char[] value = one.toCharArray();
            for (char c : value) {
                hashCode = hashCode * 31 + c;
            }
        }
        return hashCode;
    }
    public static boolean isEmpty(String one) {
        return (one == null) || (one.length() <= 0);
    }
}
