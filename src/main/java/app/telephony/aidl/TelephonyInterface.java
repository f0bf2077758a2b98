/*
 * asInterface turns a raw IBinder into this interface. A binder that already holds a local
 * TelephonyInterface under the telephony descriptor is returned as it is. Any other non-null
 * binder is wrapped in a Proxy, whose endCall packs the request into a Parcel transaction and
 * reads the reply. Obtaining the binder is left to the caller.
 */
package app.telephony.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface using the system telephony descriptor as its token; endCall (ITelephony's
 * transaction 5) is the only method declared.
 */
public interface TelephonyInterface extends IInterface {
    abstract class Stub extends Binder implements TelephonyInterface {
        public static final int FALLBACK_RESULT = 0;

        public static final class Proxy implements TelephonyInterface {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final boolean endCall() throws RemoteException {
                // The data parcel carries the interface token, and the reply parcel receives the
                // exception status and then the result as an int. Both parcels are recycled in
                // finally, even when transact or readException throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.android.internal.telephony.ITelephony");
                    if (!this.remote.transact(5, obtain, obtain2, 0)) {
                        // The transaction result is ignored; the reply is read either way.
                        int unused = FALLBACK_RESULT;
                    }
                    // readException rethrows any exception the remote side wrote into the reply,
                    // before the result is read.
                    obtain2.readException();
                    // Any nonzero reply value means a call was ended.
                    return obtain2.readInt() != 0;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        public static TelephonyInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface queryLocalInterface = obj.queryLocalInterface("com.android.internal.telephony.ITelephony");
            // A local object under the descriptor that is not a TelephonyInterface is still
            // wrapped in a Proxy; a null binder has already returned null above.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof TelephonyInterface)) {
                return new Proxy(obj);
            }
            return (TelephonyInterface) queryLocalInterface;
        }
    }

    boolean endCall() throws RemoteException;
}
