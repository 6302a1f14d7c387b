/*
 * Reads an OAID by binding to an external service, waiting up to five seconds for its binder, and
 * then making one raw Binder transaction. Each getOaid call creates its own BinderConnection. Its
 * onServiceConnected hands the binder through a queue to the calling thread, which waits in
 * awaitBinder. Once binding succeeds, the service is unbound in the finally block on every path,
 * and any failure returns null.
 */
package app.idservice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

import app.identifier.IdProvider;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class HuaweiIdProvider implements IdProvider {
    @Override
    public final String getOaid(Context context) {
        BinderConnection connection = new BinderConnection();
        Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
        intent.setPackage("com.huawei.hwid");

        // If bindService returns false, nothing is bound, so null is returned without unbinding.
        if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            try {
                // Blocks the calling thread until onServiceConnected queues the binder, or for at
                // most five seconds.
                IBinder binder = connection.awaitBinder();
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    // A timeout leaves binder null, so this call throws and the outer catch
                    // returns null.
                    binder.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply, and the outer
                    // catch turns it into null.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } catch (Exception e) {
                return null;
            } finally {
                context.unbindService(connection);
            }
        }
        return null;
    }

    public static final class BinderConnection implements ServiceConnection {
        public boolean connected = false;
        /**
         * Carries the binder from the connection callback to the thread waiting in awaitBinder.
         */
        public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();

        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            try {
                binderQueue.put(service);
            } catch (InterruptedException ignored) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }

        /**
         * Single use: a second call on the same connection throws IllegalStateException.
         */
        public final IBinder awaitBinder() throws InterruptedException {
            if (connected) {
                throw new IllegalStateException();
            }
            connected = true;
            return binderQueue.poll(5, TimeUnit.SECONDS);
        }
    }
}
