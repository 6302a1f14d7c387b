/*
 * Keeps strings in one static map shared by the whole process, with each entry expiring a fixed
 * time after its last write. Expired entries are only removed when they are read.
 */
package app.device;

import java.util.concurrent.ConcurrentHashMap;

public final class ExpiringStringCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static final class CacheEntry {
        public String value;
        public long timestamp;
        public long ttl;
    }

    public static String get(String key) {
        ConcurrentHashMap map = cache;
        if (map == null) {
            return null;
        }
        CacheEntry entry = (CacheEntry) map.get(key);
        if (entry == null) {
            return null;
        }
        // Example: an entry written at t=1000 with ttl 86400000 reads as expired from t=86401000
        // onward. An expired entry, or one whose value is null, is removed and reported as absent.
        boolean isExpired = (System.currentTimeMillis() - entry.timestamp) >= entry.ttl;
        if (isExpired || entry.value == null) {
            map.remove(key);
            return null;
        }
        return entry.value;
    }

    public static void put(String key, String value) {
        // A null value is stored as the empty string, so a later get returns it instead of null.
        if (value == null) {
            value = "";
        }
        ConcurrentHashMap map = cache;
        CacheEntry entry = (CacheEntry) map.get(key);
        if (entry == null) {
            entry = new CacheEntry();
        }
        entry.value = value;
        // Each put resets the lifetime to 86400000 ms (24 hours) and restarts the clock, reusing
        // the existing entry object if there is one.
        entry.ttl = 86400000L;
        entry.timestamp = System.currentTimeMillis();
        map.put(key, entry);
    }
}
