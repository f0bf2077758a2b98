/*
 * Declares a Binder service with a single call that takes a ZalleVioCallback. Stub is the
 * receiving side: it registers itself under DESCRIPTOR, and onTransact unpacks each incoming call.
 * It turns the passed binder into a local callback or a CallbackProxy, then hands that to the
 * subclass's implementation. Nothing is written back for that call.
 */
package zallevio.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface ZalleVioService extends IInterface {
    String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IZalleVioRestrictionsBackportService".replace('$', '.');

    void isPermissionRevocationEnabledForApp(ZalleVioCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements ZalleVioService {
        public Stub() {
            // Registering under the descriptor lets queryLocalInterface on this binder return this
            // object directly to callers in the same process.
            this.attachInterface(this, ZalleVioService.DESCRIPTOR);
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
            String descriptor = ZalleVioService.DESCRIPTOR;
            // For call codes 1 through 16777215, the caller must have written the matching
            // descriptor first; enforceInterface throws SecurityException on a mismatch.
            if(code >= 1 && code <= 16777215) {
                in.enforceInterface(descriptor);
            }

            // This code is answered by writing the descriptor, without reading anything from the
            // incoming parcel.
            if(code == 1598968902) {
                out.writeString(descriptor);
                return true;
            } else if(code == 1) {
                // A null binder becomes a null callback. A binder from the same process yields its
                // local callback object, and any other binder is wrapped in a CallbackProxy.
                IBinder binder = in.readStrongBinder();
                ZalleVioCallback callback;
                if(binder == null) {
                    callback = null;
                } else {
                    IInterface intf = binder.queryLocalInterface(ZalleVioCallback.DESCRIPTOR);
                    if(intf != null && intf instanceof ZalleVioCallback) {
                        callback = (ZalleVioCallback)intf;
                    } else {
                        callback = new CallbackProxy(binder);
                    }
                }

                this.isPermissionRevocationEnabledForApp(callback);
                return true;
            } else {
                // Every unknown code falls back to the default Binder handling.
                return super.onTransact(code, in, out, flags);
            }
        }

        @Override
        public abstract void isPermissionRevocationEnabledForApp(ZalleVioCallback callback) throws RemoteException;
    }
}
