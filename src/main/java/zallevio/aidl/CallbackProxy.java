/*
 * Wraps a received IBinder as a ZalleVioCallback. asBinder returns that binder, and the proxy adds
 * no calls of its own.
 */
package zallevio.aidl;

import android.os.IBinder;

public final class CallbackProxy implements ZalleVioCallback {
    public final IBinder binder;

    public CallbackProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
