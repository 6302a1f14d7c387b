// Stand-in for the ZUI (Lenovo) device id service's AIDL interface (com.zui.deviceidservice.IDeviceidInterface),
// which is not served. The proxy talks to the bound service over its binder; without the service nothing is bound.
package openid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenIdService extends IInterface {
    String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";

    boolean isSupported() throws RemoteException;

    String getOaid() throws RemoteException;

    /**
     * Unlike an AIDL-generated Stub, which is an abstract Binder with asInterface and onTransact,
     * this is only a holder of the codes and the Proxy.
     */
    final class Stub {
        /** Transaction code of getOaid; isSupported is 3. */
        public static final int transactionCode = 1;
        static final int TRANSACTION_IS_SUPPORTED = 3;

        private Stub() {
        }

        public static final class Proxy implements IOpenIdService {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean isSupported() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_IS_SUPPORTED, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getOaid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(transactionCode, data, reply, 0);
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
