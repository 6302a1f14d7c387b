/*
 * Declares an Android binder interface with no methods of its own. It has a Binder-based stub for
 * the service side and a proxy that wraps a remote IBinder.
 */
package app.util2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface RemoteService extends IInterface {
    public static abstract class RemoteServiceStub extends Binder implements RemoteService {
        public static final int TRANSACTION_CODE = 0;

        public static final class RemoteServiceProxy implements RemoteService {
            public final IBinder remote;

            /**
             * The binder is stored as given, and asBinder returns that same object.
             */
            public RemoteServiceProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
