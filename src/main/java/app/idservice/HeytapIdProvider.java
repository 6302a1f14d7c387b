/*
 * Fetches an OAID from a vendor ID service through the shared HeytapIdConnection singleton. The
 * first call checks that the com.heytap.openid package is installed at version 1 or above and
 * records the result in static HashUtils flags; without it, null is returned. Otherwise it binds
 * to the package's service if not yet bound, waits up to three seconds for a connection and
 * queries the ID, returning an empty string when binding or the query fails. Calls must come from
 * a background thread.
 */
package app.idservice;

import app.identifier.IdProvider;

import app.util2.HashUtils;
import app.util2.HeytapIdConnection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;

public final class HeytapIdProvider implements IdProvider {
    /**
     * Per instance, while the flags it sets in HashUtils are static and shared.
     */
    public boolean initialized = false;

    @Override
    public final String getOaid(Context context) {
        String result = null;
        if (!initialized) {
            HeytapIdConnection instance = HeytapIdConnection.Holder.INSTANCE;
            Context appContext = context.getApplicationContext();
            boolean checksumEnabled = false;

            try {
                PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo("com.heytap.openid", 0);
                // API 28 added getLongVersionCode; older releases only have the int versionCode.
                if (Build.VERSION.SDK_INT >= 28) {
                    if (packageInfo != null && packageInfo.getLongVersionCode() >= 1L) {
                        checksumEnabled = true;
                    }
                } else if (packageInfo != null && packageInfo.versionCode >= 1) {
                    checksumEnabled = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            HashUtils.checksumEnabled = checksumEnabled;
            HashUtils.debugEnabled = true;
            initialized = true;
        }

        if (!HashUtils.debugEnabled) {
            throw new RuntimeException("SDK Need Init First!");
        }

        if (!HashUtils.checksumEnabled) {
            return result;
        }

        if (!HashUtils.debugEnabled) {
            throw new RuntimeException("SDK Need Init First!");
        }

        HeytapIdConnection instance = HeytapIdConnection.Holder.INSTANCE;
        Context appContext = context.getApplicationContext();
        // Locking the singleton makes concurrent callers bind and query one at a time.
        synchronized (instance) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("Cannot run on MainThread");
            }
            if (instance.service == null) {
                Intent serviceIntent = new Intent();
                serviceIntent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
                serviceIntent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                // Flag value 1 is Context.BIND_AUTO_CREATE.
                boolean bound = appContext.bindService(serviceIntent, instance.serviceConnection, 1);
                if (bound) {
                    synchronized (instance.lock) {
                        try {
                            // Waits at most 3000 ms for the connection to come up; on timeout or
                            // interruption the null check below returns an empty string.
                            instance.lock.wait(3000L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (instance.service == null) {
                    return "";
                }
            }
            try {
                result = instance.queryOpenId(appContext);
            } catch (RemoteException e) {
                e.printStackTrace();
                result = "";
            }
        }
        return result;
    }
}
