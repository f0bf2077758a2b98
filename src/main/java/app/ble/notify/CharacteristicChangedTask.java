/*
 * Turns a characteristic-changed notification into a ReadData upload event. GattCallback copies
 * the new value and posts this task to the EventBus. Later, dispatch maps the GATT device back to
 * its cache identifier and wraps the service UUID, characteristic UUID, converted property bits
 * and copied bytes in a ReadDataInfo. It then hands the event to EventDispatcher with no error.
 * Notifications share the ReadData event type with the results built by CharacteristicReadTask.
 */
package app.ble.notify;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import app.common.DataFormatter;
import events.EventBus;
import log.Logger;
import app.events.EventDispatcher;
import ble.BleCharacteristic;
import app.ble.notify.info.ReadDataInfo;

import cn.galvilio.icdevicemanager.notify.ble.model.ICBleUploadEvent;

// Dispatch task: characteristic value changed
    public final class CharacteristicChangedTask implements EventBus.DispatchCallback {
        public final GattCallback gattCallback;
        public final BluetoothGatt gatt;
        public final BluetoothGattCharacteristic characteristic;
        /**
         * Copy of the value taken in GattCallback when the callback fired, so a later notification
         * on the same characteristic cannot change the bytes this task uploads.
         */
        public final byte[] data;

        public CharacteristicChangedTask(GattCallback gattCallback, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] data) {
            this.gattCallback = gattCallback;
            this.gatt = gatt;
            this.characteristic = characteristic;
            this.data = data;
        }

        @Override
        public void dispatch() {
            final DeviceManager manager = gattCallback.manager;
            // findDevice resolves addresses through the adapter, so without one no lookup can run
            // and the notification is dropped without an event.
            if (manager.adapter == null) {
                return;
            }
            String identifier = DeviceManager.identifierOf(manager, gatt.getDevice());
            // A device not in the manager's cache is ignored, and no upload event is sent for it.
            if (identifier == null) {
                return;
            }
            String serviceUuid = DeviceManager.uuidToString(manager, characteristic.getService().getUuid());
            String characteristicUuid = DeviceManager.uuidToString(manager, characteristic.getUuid());
            ReadDataInfo readResultData = new ReadDataInfo();
            BleCharacteristic bleCharacteristic = new BleCharacteristic();
            bleCharacteristic.uuid = characteristicUuid;
            bleCharacteristic.properties = DeviceManager.convertProperties(characteristic.getProperties());
            readResultData.characteristic = bleCharacteristic;
            readResultData.serviceUuid = serviceUuid;
            readResultData.data = data;
            BleTransport dev = manager.findDevice(identifier);
            Logger.debug(dev.macAddr, "upload data2: %s, uuid:%s", DataFormatter.toHex(readResultData.data), bleCharacteristic.uuid);
            // A notification carries no GATT status, so the error slot of this event is always
            // null.
            Exception err = null;
            ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                    ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeReadData,
                    identifier,
                    readResultData,
                    err
            );
            EventDispatcher.dispatch(uploadEvent);
        }
    }
