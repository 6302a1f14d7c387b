/*
 * Holds one shared static ArrayList, created empty when the class loads.
 */
package net.garrobex;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public final class GlobalRegistry {
    @NotNull
    public static final ArrayList entries;

    static {
        entries = new ArrayList();
        new LinkedHashMap();
    }
}
