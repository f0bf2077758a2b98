/*
 * When a set-notify timer expires, this logs the characteristic UUID. It then dispatches a
 * SetNotify upload event for the address that carries both the prepared NotifyResult and an
 * exception.
 */
package app.ble.notify;

import app.ble.model.NotifyResult;
import app.common.CountdownTimer.TimerCallback;
import log.Logger;
import app.events.EventDispatcher;

import cn.galvilio.icdevicemanager.notify.ble.model.ICBleUploadEvent;
import cn.galvilio.icdevicemanager.notify.ble.model.ICBleUploadEvent.ICBleUploadEventType;

public final class SetNotifyTimeoutTask implements TimerCallback {
    public final BleTransport callback;
    public final String uuid;
    public final String address;
    public final NotifyResult result;

    public SetNotifyTimeoutTask(BleTransport callback, String uuid, String address, NotifyResult result) {
        this.callback = callback;
        this.uuid = uuid;
        this.address = address;
        this.result = result;
    }

    @Override
    public final void onTimeout() {
        Logger.debug(callback.macAddr, "set notify timeout, characteristic:%s", uuid);
        // The exception has no message, so a receiver can only tell failure from its presence.
        Exception error = new Exception();
        EventDispatcher.dispatch(ICBleUploadEvent.create(ICBleUploadEventType.ICBleUploadEventTypeSetNotify, address, result, error));
    }
}
