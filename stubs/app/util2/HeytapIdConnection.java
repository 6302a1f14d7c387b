// Stand-in for the Heytap (OPPO/OnePlus/realme) OpenID SDK's connection singleton, which is not
// served. Only what HeytapIdProvider uses: the shared instance, the bound service's binder, the
// connection that sets it (and wakes the waiters on lock), and queryOpenId, which asks the
// service's IOpenID.getSerID for this app's "OUID" (the OAID). Without the service no id is read.
package app.util2;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.security.MessageDigest;

public final class HeytapIdConnection {
    public IBinder service;
    public final Object lock = new Object();
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = binder;
            synchronized (lock) {
                lock.notify();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    public static final class Holder {
        public static final HeytapIdConnection INSTANCE = new HeytapIdConnection();
    }

    public String queryOpenId(Context context) throws RemoteException {
        String packageName = context.getPackageName();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(packageName);
            data.writeString(signatureSha1(context, packageName));
            data.writeString("OUID");
            service.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /** Lower-case hex SHA-1 of the package's first signing certificate; null when unreadable. */
    private static String signatureSha1(Context context, String packageName) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(Integer.toHexString((b & 0xff) | 0x100).substring(1));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
