/*
 * Posted to the event bus after a write, it dispatches a WriteData upload event with the given
 * WriteResult and a new exception with no message.
 */
package app.ble.notify;

import android.bluetooth.BluetoothGatt;

import events.EventBus.DispatchCallback;
import app.events.EventDispatcher;
import app.ble.notify.info.WriteResult;

import cn.galvilio.icdevicemanager.notify.ble.model.ICBleUploadEvent;
import cn.galvilio.icdevicemanager.notify.ble.model.ICBleUploadEvent.ICBleUploadEventType;

public final class WriteDataTask implements DispatchCallback {
    public final DeviceManager manager;
    public final BluetoothGatt gatt;
    public final WriteResult writeResult;

    public WriteDataTask(DeviceManager manager, BluetoothGatt gatt, WriteResult result) {
        this.manager = manager;
        this.gatt = gatt;
        this.writeResult = result;
    }

    @Override
    public final void dispatch() {
        Exception error = new Exception();
        // The device identifier comes from the manager's mapping of the GATT connection's device,
        // not from a stored address.
        EventDispatcher.dispatch(ICBleUploadEvent.create(ICBleUploadEventType.ICBleUploadEventTypeWriteData,
                DeviceManager.identifierOf(manager, gatt.getDevice()), writeResult, error));
    }
}
