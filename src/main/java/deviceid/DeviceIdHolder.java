/*
 * Holds the context, the connection and the service interface that DeviceIdServiceConnection sets
 * on connect and clears on disconnect.
 */
package deviceid;

import openid.IOpenIdService;

import android.content.Context;

public final class DeviceIdHolder {
    public Context context = null;
    public DeviceIdServiceConnection connection;
    public IOpenIdService deviceIdService;
}
