/*
 * Reports the result of a GATT characteristic read as a ReadData upload event. GattCallback posts
 * this task to the EventBus along with the read status. dispatch copies the characteristic's
 * value, finds the cached device by address, and fills a ReadDataInfo with the service UUID,
 * characteristic UUID and converted properties. On success the bytes go into the info. Any other
 * status leaves them out and attaches an exception carrying the status instead.
 */
package app.ble.notify;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import app.common.DataFormatter;
import events.EventBus;
import log.Logger;
import app.events.EventDispatcher;
import app.ble.HealthDataHelper;
import ble.BleCharacteristic;
import app.ble.notify.info.ReadDataInfo;

import cn.galvilio.icdevicemanager.notify.ble.model.ICBleUploadEvent;

import java.util.Arrays;

// Dispatch task: characteristic read result
    public final class CharacteristicReadTask implements EventBus.DispatchCallback {
        public final GattCallback gattCallback;
        public final BluetoothGattCharacteristic characteristic;
        public final BluetoothGatt gatt;
        /**
         * GATT status from the read callback; only BluetoothGatt.GATT_SUCCESS (0) puts the data
         * into the event.
         */
        public final int status;

        public CharacteristicReadTask(GattCallback gattCallback, BluetoothGattCharacteristic characteristic, BluetoothGatt gatt, int status) {
            this.gattCallback = gattCallback;
            this.characteristic = characteristic;
            this.gatt = gatt;
            this.status = status;
        }

        @Override
        public void dispatch() {
            byte[] data = characteristic.getValue();
            if (data != null) {
                // Copied first, so the upload keeps the bytes as they were when this task ran even
                // if the characteristic's value is replaced afterwards; a null value stays null.
                data = Arrays.copyOf(data, data.length);
            }

            String identifier = DeviceManager.identifierOf(gattCallback.manager, gatt.getDevice());
            if (identifier == null) {
                return;
            }
            final DeviceManager manager = gattCallback.manager;
            BleTransport dev = manager.findDevice(identifier);
            String serviceUuid = DeviceManager.uuidToString(manager, characteristic.getService().getUuid());
            String uuid = DeviceManager.uuidToString(manager, characteristic.getUuid());
            Exception err = null;
            ReadDataInfo readResultData = new ReadDataInfo();
            BleCharacteristic bleCharacteristic = new BleCharacteristic();
            bleCharacteristic.uuid = uuid;
            bleCharacteristic.properties = DeviceManager.convertProperties(characteristic.getProperties());
            readResultData.characteristic = bleCharacteristic;
            readResultData.serviceUuid = serviceUuid;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                readResultData.data = data;
                Logger.debug(dev.macAddr, "upload data: %s", DataFormatter.toHex(data));
            } else {
                // On failure the info still names the service and characteristic, so a listener
                // can tell which read failed, while data stays null.
                err = HealthDataHelper.createException(dev.macAddr, "upload data error: %d", status);
            }
            ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                    ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeReadData,
                    identifier,
                    readResultData,
                    err
            );
            EventDispatcher.dispatch(uploadEvent);
        }
    }
