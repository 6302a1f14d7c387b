/*
 * Runs one PermissionX request and turns its single result into RequestHandler calls, passing
 * permissions and callback through untouched. The activity must be a FragmentActivity, since it is
 * cast before PermissionX is set up.
 */
package request;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.welsalia.permission.PermissionCallback;

import java.util.ArrayList;

/**
 * Asks for the permissions through PermissionX and hands the result to the handler: the granted ones (if any),
 * the denied ones (if any; never = some refusal is permanent), then the end of the request.
 */
public final class RequestLauncher {
    private RequestLauncher() {
    }

    public static void launch(Activity activity, ArrayList permissions, RequestHandler handler, PermissionCallback callback) {
        PermissionBuilder builder = PermissionX.init((FragmentActivity) activity).permissions(permissions);
        builder.request((allGranted, granted, denied) -> {
            if (!granted.isEmpty()) {
                // The granted and denied lists are copied into new ArrayLists for the handler.
                handler.onGranted(activity, permissions, new ArrayList(granted), allGranted, callback);
            }
            if (!denied.isEmpty()) {
                // never is true if any denied permission is in the builder's permanent-denied set;
                // for example, two denied permissions, one of them permanent, give true.
                boolean never = false;
                for (String permission : denied) {
                    never |= builder.permanentDeniedPermissions.contains(permission);
                }
                handler.onDenied(activity, permissions, new ArrayList(denied), never, callback);
            }
            handler.onFinish();
        });
    }
}
