/*
 * Clears a view's receive-content listener by passing a null listener for the given MIME types.
 */
package androidx.core.view;

import android.view.View;

public final class oo000o {
    public static void OooO0O0(View view, String[] strArr) {
        view.setOnReceiveContentListener(strArr, null);
    }
}
