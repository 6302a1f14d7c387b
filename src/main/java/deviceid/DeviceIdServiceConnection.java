/*
 * Receives bind callbacks for the device ID service and keeps the holder's deviceIdService in step
 * with them. On connect the field is set to an interface for the binder, and on disconnect it is
 * set to null.
 */
package deviceid;

import openid.IOpenIdService;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class DeviceIdServiceConnection implements ServiceConnection {

    public final DeviceIdHolder holder;

    @Override
    public final synchronized void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        DeviceIdHolder holder = this.holder;
        int i = IOpenIdService.Stub.transactionCode;
        IOpenIdService stub;
        // A null binder leaves the holder with no service, the same state a disconnect produces.
        if (iBinder == null) {
            stub = null;
        } else {
            // Uses the local object when the service runs in this process and implements
            // IOpenIdService; otherwise it wraps the binder in a proxy for cross-process calls.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if (queryLocalInterface != null && (queryLocalInterface instanceof IOpenIdService)) {
                stub = (IOpenIdService) queryLocalInterface;
            } else {
                stub = new IOpenIdService.Stub.Proxy(iBinder);
            }
        }
        holder.deviceIdService = stub;
        this.holder.getClass();
        this.holder.getClass();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        DeviceIdHolder holder = this.holder;
        // Cleared so that later reads of the holder find no service once the connection drops.
        holder.deviceIdService = null;
        holder.getClass();
    }

    public DeviceIdServiceConnection(DeviceIdHolder obj) {
        this.holder = obj;

    }
}
