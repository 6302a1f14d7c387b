// Stand-in for the Samsung device-id service's AIDL interface
// (com.samsung.android.deviceidservice.IDeviceIdService) that the OAID SDKs carry; it is not served.
// Only what SamsungIdProvider calls: the OAID transaction code, and a Proxy that asks the bound
// service over its binder. Where the service is absent nothing is bound, so no id is read.
package deviceidservice;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {
    String getOaid() throws RemoteException;

    /**
     * An AIDL-generated Stub is an abstract Binder with asInterface and onTransact; this one is
     * only a holder, and callers build the Proxy themselves.
     */
    final class Stub {
        public static final int GET_OAID_TRANSACTION = IBinder.FIRST_CALL_TRANSACTION;
        static final String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";

        private Stub() {
        }

        public static class Proxy implements IDeviceIdService {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getOaid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(GET_OAID_TRANSACTION, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
