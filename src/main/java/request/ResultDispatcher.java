/*
 * A static helper with no state; a null callback makes dispatch a no-op, so callers may pass null.
 */
package request;

import com.welsalia.permission.PermissionCallback;

import java.util.ArrayList;

/**
 * Passes denied permissions on to the caller's callback, if there is one.
 */
public final class ResultDispatcher {
    private ResultDispatcher() {
    }

    public static void dispatch(ArrayList denied, boolean never, PermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(denied, never);
        }
    }
}
