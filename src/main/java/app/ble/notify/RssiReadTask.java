/*
 * Reports a remote RSSI read as a ReadRSSI upload event after GattCallback.onReadRemoteRssi posts
 * it to the EventBus. Unknown devices are dropped. On success the value goes into RssiInfo;
 * otherwise an exception with the GATT status is attached and the RssiInfo is sent without a
 * value.
 */
package app.ble.notify;

import android.bluetooth.BluetoothGatt;

import events.EventBus;
import log.Logger;
import app.events.EventDispatcher;
import app.ble.HealthDataHelper;
import app.ble.notify.info.RssiInfo;

import cn.galvilio.icdevicemanager.notify.ble.model.ICBleUploadEvent;

// Dispatch task: RSSI read
    public final class RssiReadTask implements EventBus.DispatchCallback {
        public final GattCallback gattCallback;
        public final BluetoothGatt gatt;
        public final int status;
        /**
         * Signal strength in dBm as given by the platform, normally negative, such as -60.
         */
        public final int rssi;

        public RssiReadTask(GattCallback gattCallback, BluetoothGatt gatt, int status, int rssi) {
            this.gattCallback = gattCallback;
            this.gatt = gatt;
            this.status = status;
            this.rssi = rssi;
        }

        @Override
        public void dispatch() {
            String identifier = DeviceManager.identifierOf(gattCallback.manager, gatt.getDevice());
            if (identifier == null) {
                return;
            }
            // Created before the status check, so listeners get a model even when the read failed.
            RssiInfo rssiInfo = new RssiInfo();
            BleTransport dev = gattCallback.manager.findDevice(identifier);
            Exception err = null;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                rssiInfo.rssi = rssi;
                Logger.debug(dev.macAddr, "upload rssi: %d", rssi);
            } else {
                err = HealthDataHelper.createException(dev.macAddr, "upload rssi error: %d", status);
            }
            ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                    ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeReadRSSI,
                    identifier,
                    rssiInfo,
                    err
            );
            EventDispatcher.dispatch(uploadEvent);
        }
    }
