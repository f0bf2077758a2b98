/*
 * Receives the platform's GATT callbacks for the clients opened by DeviceManager.connect and
 * mostly hands them to the EventBus as task objects, so the work runs off the callback thread.
 * Write results and descriptor writes are handled inline. A write is turned straight into a
 * WriteData upload event, and a descriptor write finishes the WaitLock the SetNotify path waits
 * on. Most paths map the device back to its cache identifier through DeviceManager.identifierOf.
 */
package app.ble.notify;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import events.EventBus;
import app.common.DataFormatter;
import log.Logger;
import app.events.EventDispatcher;
import ble.BleCharacteristic;
import app.ble.notify.info.WriteResult;

import cn.galvilio.icdevicemanager.notify.ble.model.ICBleUploadEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

// Custom GATT callback
    public final class GattCallback extends BluetoothGattCallback {
        public final DeviceManager manager;

        public GattCallback(DeviceManager manager) {
            this.manager = manager;
        }

        @Override
        public void onCharacteristicChanged(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
            byte[] data = characteristic.getValue();
            // Copied at once because the characteristic's value can be replaced by the next
            // notification before the posted task runs.
            data = Arrays.copyOf(data, data.length);
            final byte[] dataFinal = data;
            Logger.debug(gatt.getDevice().getAddress(), "upload data3: %s", DataFormatter.toHex(dataFinal));
            EventBus.getInstance().post(new CharacteristicChangedTask(this, gatt, characteristic, dataFinal));
        }

        @Override
        public void onCharacteristicRead(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status) {
            EventBus.getInstance().post(new CharacteristicReadTask(this, characteristic, gatt, status));
        }

        @Override
        public void onCharacteristicWrite(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status) {
            // Built before the identifier check, so for an unknown device it is simply discarded.
            final String serviceUUID = DeviceManager.uuidToString(manager, characteristic.getService().getUuid());
            WriteResult writeResult = new WriteResult();
            BleCharacteristic bleCharacteristic = new BleCharacteristic();
            bleCharacteristic.uuid = characteristic.getUuid().toString();
            bleCharacteristic.properties = DeviceManager.convertProperties(characteristic.getProperties());
            writeResult.characteristic = bleCharacteristic;
            writeResult.serviceUuid = serviceUUID;
            String identifier = DeviceManager.identifierOf(manager, gatt.getDevice());
            if (identifier == null) {
                return;
            }
            BleTransport device = manager.findDevice(identifier);
            // Stores this callback's client on the cached device, keeping device.gatt in line with
            // the object that performed the write.
            device.gatt = gatt;
            Exception err = null;
            if (status != BluetoothGatt.GATT_SUCCESS) {
                Logger.error(device.macAddr, "write data error:%d, %d,%s", status, bleCharacteristic.properties, characteristic.getUuid().toString());
                try {
                    // After a failed write the hidden refresh method of BluetoothGatt, which is
                    // not public API, is called through reflection; its result is ignored and
                    // reflection errors are only printed.
                    Method mRefresh = gatt.getClass().getMethod("refresh");
                    boolean success = (Boolean) mRefresh.invoke(gatt);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
                // Failures carry a plain Exception, and the status appears only in the log.
                err = new Exception();
            } else {
                Logger.debug(device.macAddr, "write data success");
            }

            ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                    ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeWriteData,
                    DeviceManager.identifierOf(manager, gatt.getDevice()),
                    writeResult,
                    err
            );
            EventDispatcher.dispatch(uploadEvent);
        }

        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {
            // Callbacks arriving while the manager has no adapter are ignored.
            if (manager.adapter == null) {
                return;
            }
            EventBus.getInstance().post(new ConnectionStateTask(this, gatt, status, newState));
        }

        @Override
        public void onDescriptorWrite(final BluetoothGatt gatt, final BluetoothGattDescriptor descriptor, final int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            String mac = gatt.getDevice().getAddress();
            Logger.debug(mac, "onDescriptorWrite " + status);
            // Finishes the WaitLock stored for this MAC by the SetNotify request without removing
            // it from indicateHandlers; the status is only logged.
            WaitLock h = manager.indicateHandlers.get(mac);
            if (h != null) {
                h.finish();
            }
            Logger.debug(mac, "onDescriptorWriteEEE " + status);
        }

        @Override
        public void onMtuChanged(final BluetoothGatt gatt, final int mtu, final int status) {
            super.onMtuChanged(gatt, mtu, status);
            // MtuChangedTask takes status before mtu, the reverse of this callback's parameter
            // order.
            EventBus.getInstance().post(new MtuChangedTask(this, gatt, status, mtu));
        }

        @Override
        public void onReadRemoteRssi(final BluetoothGatt gatt, final int rssi, final int status) {
            // RssiReadTask likewise takes status before rssi.
            EventBus.getInstance().post(new RssiReadTask(this, gatt, status, rssi));
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
            EventBus.getInstance().post(new ServicesDiscoveredTask(this, gatt, status));
        }
    }
