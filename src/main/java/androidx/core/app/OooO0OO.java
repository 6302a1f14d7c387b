/*
 * Turns on the system-bar appearance bits picked out by mask 16.
 */
package androidx.core.app;

import android.view.WindowInsetsController;

public final class OooO0OO {
    public static void OooO0OO(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }
}
