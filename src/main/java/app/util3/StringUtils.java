/*
 * Small string helpers. Some append to a StringBuilder the caller passes in, which changes it, and
 * return its whole text. Others build a two-string concatenation or a two-entry map.
 */
package app.util3;

import java.util.HashMap;

public final class StringUtils {
    public static String appendTimeMillis(StringBuilder sb) {
        sb.append(System.currentTimeMillis());
        return sb.toString();
    }

    public static String appendIntAndChar(StringBuilder sb, int value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder concatToBuilder(String str1, String str2) {
        return new StringBuilder().append(str1).append(str2);
    }

    /**
     * If key2 equals key1, value2 replaces value1 and the map holds a single entry.
     */
    public static HashMap newPairMap(String key1, String value1, String key2, String value2) {
        HashMap map = new HashMap();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }
}
