/*
 * Pairs two serializable maps; only type code 1 creates them as empty HashMaps, and any other code
 * leaves both fields null.
 */
package model.data;

import java.io.Serializable;
import java.util.HashMap;

public final class MapPair {
    public Serializable primaryMap;

    public Serializable secondaryMap;

    public MapPair(int t) {
        if  (t == 1) {
            this.primaryMap = new HashMap<>();
            this.secondaryMap = new HashMap<>();
        }
    }
}
