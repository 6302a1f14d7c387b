/*
 * Serves as permission request handler, map factory and lazy accessor for the shared DataReporter.
 * requestFromActivity copies the permission list and hands it, with this host, to RequestLauncher;
 * the later onGranted and onDenied callbacks pass the results on to the caller's
 * PermissionCallback. construct hands out concurrent maps, and getInstance links one shared
 * ServiceContainer into DataReporter before creating the reporter.
 */
package app.report;

import android.app.Activity;
import android.content.Context;

import com.google.gson.internal.ObjectConstructor;
import com.welsalia.permission.PermissionCallback;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import request.RequestHandler;
import request.RequestLauncher;
import request.ResultDispatcher;

import listener.FlagListener;
import app.pay.support.DataReporter;

public final class PluginHost implements FlagListener, RequestHandler, ObjectConstructor<Object> {
    @Override
    public final void onGranted(Activity activity, ArrayList all, ArrayList granted, boolean allGranted, PermissionCallback callback) {
        // A null callback drops the granted result without any effect.
        if (callback != null) {
            callback.onGranted(granted, allGranted);
        }
    }

    public final void requestFromActivity(Activity activity, ArrayList list, PermissionCallback callback) {
        // The copy keeps later changes the caller makes to its own list from reaching the
        // launcher.
        ArrayList copy = new ArrayList(list);
        RequestLauncher.launch(activity, (ArrayList) copy, this, callback);
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onDenied(Activity activity, ArrayList all, ArrayList denied, boolean never, PermissionCallback callback) {
        ResultDispatcher.dispatch(denied, never, callback);
    }

    @Override
    public Object construct() {
        return new ConcurrentHashMap();
    }

    public static DataReporter getInstance(final Context context, final String server) {
        // Without a context no container can be built, so null is returned and nothing is cached.
        if (context == null) {
            return null;
        }

        // Only creation of the container is under the ServiceContainer lock; the server argument
        // counts only on the call that first builds it, and later calls reuse that container.
        if (DataReporter.instance == null) {
            synchronized (ServiceContainer.class) {
                if (ServiceContainer.instance == null) {
                    ServiceContainer.instance = new ServiceContainer(context, server);
                }

                DataReporter.container = ServiceContainer.instance;
            }

            DataReporter.instance = new DataReporter();
        }
        return DataReporter.instance;
    }

    // Big-endian encoding of the int.
    public static byte[] intToBytes(int i) {
        // Each shift is reduced modulo 256 and then narrowed; for i = 258 this gives {0, 0, 1, 2}.
        return new byte[]{(byte) ((i >> 24) % 256), (byte) ((i >> 16) % 256), (byte) ((i >> 8) % 256), (byte) (i % 256)};
    }
}
