/*
 * Reads an OAID from a vendor device ID service by binding to it, waiting for the binder and
 * calling getOaid over IPC. ServiceBinderWaiter turns the asynchronous onServiceConnected callback
 * into a blocking wait of up to five seconds. Every failure or timeout yields null, and the
 * service is unbound whenever binding succeeded.
 */
package app.idservice;

import deviceidservice.IDeviceIdService;

import app.identifier.IdProvider;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class SamsungIdProvider implements IdProvider {
    /**
     * Single-use connection: each getOaid call creates a new one.
     */
    public static final class ServiceBinderWaiter implements ServiceConnection {
        public final LinkedBlockingQueue<IBinder> binderQueue =
                new LinkedBlockingQueue<>();

        public boolean bound = false;

        /**
         * Throws IllegalStateException on a second call; returns null if no binder arrives within
         * five seconds.
         */
        public final IBinder waitForBinder() throws InterruptedException {
            if (bound) {
                throw new IllegalStateException();
            }
            bound = true;
            return binderQueue.poll(5, TimeUnit.SECONDS);
        }

        @Override
        public final void onServiceConnected(ComponentName name, IBinder binder) {
            try {
                binderQueue.put(binder);
            } catch (InterruptedException unused) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }
    }

    @Override
    public final String getOaid(Context context) {
        ServiceBinderWaiter serviceConnection = new ServiceBinderWaiter();

        Intent intent = new Intent();
        intent.setClassName("com.samsung.android.deviceidservice",
                "com.samsung.android.deviceidservice.DeviceIdService");

        // Android delivers connection callbacks on the main thread, so calling this from the main
        // thread leaves the wait below to time out.
        boolean bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        if (!bound) {
            return null;
        }

        try {
            IBinder binder = serviceConnection.waitForBinder();
            if (binder == null) {
                return null;
            }

            int transactionCode = IDeviceIdService.Stub.GET_OAID_TRANSACTION;
            IInterface interfase = binder == null ? null
                    : binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            IDeviceIdService service;
            // queryLocalInterface returns the service object directly when it lives in the same
            // process; otherwise a Proxy marshals calls across the binder.
            if (interfase != null && interfase instanceof IDeviceIdService) {
                service = (IDeviceIdService) interfase;
            } else {
                service = new IDeviceIdService.Stub.Proxy(binder);
            }

            String oaid = service.getOaid();
            return oaid;

        } catch (Exception unused2) {
            return null;
        } finally {
            // Runs on every path after a successful bind, including timeout and exceptions.
            context.unbindService(serviceConnection);
        }
    }
}
