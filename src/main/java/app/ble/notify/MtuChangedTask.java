/*
 * Reports the outcome of an MTU request as a RequestMTU upload event. It runs on the EventBus
 * after GattCallback.onMtuChanged and maps the device to its cache identifier. On success it puts
 * the agreed MTU into a CharacteristicResult; any other status attaches an exception and leaves
 * mtu unset.
 */
package app.ble.notify;

import android.bluetooth.BluetoothGatt;

import events.EventBus;
import log.Logger;
import app.events.EventDispatcher;
import app.ble.HealthDataHelper;
import app.ble.notify.info.CharacteristicResult;

import cn.galvilio.icdevicemanager.notify.ble.model.ICBleUploadEvent;

// Dispatch task: MTU changed
    public final class MtuChangedTask implements EventBus.DispatchCallback {
        public final GattCallback gattCallback;
        public final BluetoothGatt gatt;
        public final int status;
        /**
         * Value reported by the callback; it is used only when status is GATT_SUCCESS.
         */
        public final int mtu;

        public MtuChangedTask(GattCallback gattCallback, BluetoothGatt gatt, int status, int mtu) {
            this.gattCallback = gattCallback;
            this.gatt = gatt;
            this.status = status;
            this.mtu = mtu;
        }

        @Override
        public void dispatch() {
            String identifier = DeviceManager.identifierOf(gattCallback.manager, gatt.getDevice());
            if (identifier == null) {
                return;
            }
            // A CharacteristicResult carries the MTU value and is sent even on failure, without
            // mtu set.
            CharacteristicResult discoverResult = new CharacteristicResult();
            BleTransport dev = gattCallback.manager.findDevice(identifier);
            Exception err = null;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Logger.debug(dev.macAddr, "upload mtu: %d", mtu);
                discoverResult.mtu = mtu;
            } else {
                err = HealthDataHelper.createException(dev.macAddr, "upload mtu error: %d", status);
            }
            ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                    ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeRequestMTU,
                    identifier,
                    discoverResult,
                    err
            );
            EventDispatcher.dispatch(uploadEvent);
        }
    }
