/*
 * Joins the given name parts into a path on the default file system.
 */
package androidx.core.app;

import java.nio.file.Path;
import java.nio.file.Paths;

public final class oo000o {
    public static Path OooOO0O(String[] strArr) {
        return Paths.get("", strArr);
    }
}
