/*
 * Reads an OAID from a device-ID service. The service is bound on the first call, and later calls
 * on the same instance reuse that binding. The DeviceIdHolder keeps the context, the connection
 * and the service stub, which getOaid reads from holder.deviceIdService. Null is returned if
 * binding failed, if the stub is absent, if the service reports no support, or if the remote call
 * fails.
 */
package app.idservice;

import openid.IOpenIdService;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import app.identifier.IdProvider;
import deviceid.DeviceIdHolder;
import deviceid.DeviceIdServiceConnection;

public final class ZuiIdProvider implements IdProvider {
    public boolean initialized = false;
    public DeviceIdHolder holder;
    public boolean connected = false;

    @Override
    public final String getOaid(Context context) {
        // Binding is tried only once per instance. If bindService returns false, connected stays
        // false and every later call returns null.
        if (!initialized) {
            holder = new DeviceIdHolder();
            holder.context = context;
            holder.connection = new DeviceIdServiceConnection(holder);
            Intent intent = new Intent();
            intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
            connected = holder.context.bindService(intent, holder.connection, Context.BIND_AUTO_CREATE);
            initialized = true;
        }

        boolean supported = false;
        if (connected) {
            // isSupported check
            try {
                IOpenIdService service = holder.deviceIdService;
                // While the stub is absent, supported stays false, so the method returns null
                // without asking for the OAID.
                if (service != null) {
                    supported = service.isSupported();
                }
            } catch (RemoteException ignored) {
            }
        }

        if (!supported) {
            return null;
        }

        // getOAID
        if (holder.context == null) {
            throw new IllegalArgumentException("Context is null, must be new OpenDeviceId first");
        }

        // Stays null if the stub has gone or the remote call throws; the exception is only
        // printed.
        String oaid = null;
        try {
            IOpenIdService service = holder.deviceIdService;
            if (service != null) {
                oaid = service.getOaid();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return oaid;
    }
}
