/*
 * Implemented for request.RequestLauncher, which calls onGranted and onDenied only when their list
 * is non-empty, and onFinish last, once per request. The lists are raw ArrayLists.
 */
package request;

import android.app.Activity;

import com.welsalia.permission.PermissionCallback;

import java.util.ArrayList;

/**
 * Steps of a permission request: the granted and the denied permissions of one request, then its end.
 */
public interface RequestHandler {
    void onGranted(Activity activity, ArrayList all, ArrayList granted, boolean allGranted, PermissionCallback callback);

    void onDenied(Activity activity, ArrayList all, ArrayList denied, boolean never, PermissionCallback callback);

    void onFinish();
}
