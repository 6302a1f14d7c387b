/*
 * Builds a relative path that starts at the parent directory, so that {"a","b"} gives ../a/b.
 */
package androidx.core.app;

import java.nio.file.Path;
import java.nio.file.Paths;

public final class o00oO0o {
    public static Path OooO(String[] strArr) {
        return Paths.get("..", strArr);
    }
}
