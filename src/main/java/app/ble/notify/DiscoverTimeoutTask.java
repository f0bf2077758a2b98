/*
 * When the characteristic-discovery timer expires, this reports a failed discovery as an upload
 * event. The event carries the stored characteristic and an error that names the timeout.
 */
package app.ble.notify;

import app.ble.HealthDataHelper;
import app.ble.notify.info.CharacteristicResult;
import app.common.CountdownTimer.TimerCallback;
import app.events.EventDispatcher;

import cn.galvilio.icdevicemanager.notify.ble.model.ICBleUploadEvent;
import cn.galvilio.icdevicemanager.notify.ble.model.ICBleUploadEvent.ICBleUploadEventType;

public final class DiscoverTimeoutTask implements TimerCallback {
    public final BleTransport callback;
    public final String address;
    public final CharacteristicResult characteristic;

    public DiscoverTimeoutTask(BleTransport callback, String address, CharacteristicResult characteristic) {
        this.callback = callback;
        this.address = address;
        this.characteristic = characteristic;
    }

    @Override
    public final void onTimeout() {
        // The exception text is tagged with the transport's macAddr, while the event itself is
        // keyed by the address given to the constructor.
        Exception error = HealthDataHelper.createException(callback.macAddr, "discover characteristics timeout");
        EventDispatcher.dispatch(ICBleUploadEvent.create(ICBleUploadEventType.ICBleUploadEventTypeDiscoverCharacteristic, address, characteristic, error));
    }
}
