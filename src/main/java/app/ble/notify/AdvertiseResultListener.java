/*
 * Receives advertising start results; success is passed through to the base class and failure
 * codes are ignored.
 */
package app.ble.notify;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;

public final class AdvertiseResultListener extends AdvertiseCallback {
    @Override
    public final void onStartSuccess(AdvertiseSettings settingsInEffect) {
        super.onStartSuccess(settingsInEffect);
    }

    @Override
    public final void onStartFailure(int errorCode) {
    }
}
