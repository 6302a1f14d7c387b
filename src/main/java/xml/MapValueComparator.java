/*
 * Orders keys by the values they map to in a held map, putting null values last.
 */
package xml;

import java.util.Comparator;
import java.util.Map;

public final class MapValueComparator implements Comparator {
    public final Map valueMap;

    public MapValueComparator(Map valueMap) {
        this.valueMap = valueMap;
    }

    @Override // java.util.Comparator
    public final int compare(Object key1, Object key2) {
        Object value1 = this.valueMap.get(key1);
        Object value2 = this.valueMap.get(key2);
        // Two null values, such as two keys missing from the map, compare equal here.
        if (value1 == value2) {
            return 0;
        }
        // Comparable values delegate to compareTo, so values 3 and 5 give a negative result.
        if (value1 instanceof Comparable && value2 != null) {
            return ((Comparable) value1).compareTo(value2);
        }
        // A null value sorts after any non-null value.
        if (value1 == null) {
            return 1;
        }
        if (value2 == null) {
            return -1;
        }
        return value1.equals(value2) ? 0 : -1;
    }
}
