/*
 * Applies a connection-state change to the cached BleTransport and reports it as a ConnectChanged
 * event. The intermediate states connecting and disconnecting are only logged. For a final state
 * it cancels the device's pending timer. On success it also finishes any WaitLock kept for that
 * MAC, updates connectState and the stored client, and closes the client when the link dropped. A
 * non-success status closes the client and is reported as Disconnected whatever newState says.
 */
package app.ble.notify;

import android.bluetooth.BluetoothGatt;

import events.EventBus;
import log.Logger;
import app.events.EventDispatcher;
import app.ble.notify.info.ConnectChangedInfo;

import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.ICBleUploadEvent;

// Dispatch task: connection state changed
    public final class ConnectionStateTask implements EventBus.DispatchCallback {
        public final GattCallback gattCallback;
        public final BluetoothGatt gatt;
        public final int status;
        /**
         * One of the BluetoothProfile STATE_* values; a value outside those four skips every
         * branch below and, with a success status, is handled like a disconnect.
         */
        public final int newState;

        public ConnectionStateTask(GattCallback gattCallback, BluetoothGatt gatt, int status, int newState) {
            this.gattCallback = gattCallback;
            this.gatt = gatt;
            this.status = status;
            this.newState = newState;
        }

        @Override
        public void dispatch() {
            final DeviceManager manager = gattCallback.manager;
            String identifier = DeviceManager.identifierOf(manager, gatt.getDevice());
            if (identifier == null) {
                return;
            }
            BleTransport dev = manager.findDevice(identifier);
            // Captured before connectState is overwritten, so the disconnect path below can tell
            // whether the device was already marked disconnected.
            ICConstant.ICDeviceConnectState lastState = dev.connectState;
            if (newState == android.bluetooth.BluetoothProfile.STATE_CONNECTED) {
                Logger.debug(dev.macAddr, "connected, gatt=%d, lastState=%s", status, lastState);
            } else if (newState == android.bluetooth.BluetoothProfile.STATE_CONNECTING) {
                Logger.debug(dev.macAddr, "connecting, gatt=%d, lastState=%s", status, lastState);
                return;
            } else if (newState == android.bluetooth.BluetoothProfile.STATE_DISCONNECTED) {
                Logger.debug(dev.macAddr, "disconnected, gatt=%d, lastState=%s", status, lastState);
                // DeviceManager.saveCache uses the same type and sub-type tests to leave these
                // devices out of the persisted cache, so both lists must be kept in step.
                if (dev.deviceType == ICConstant.ICDeviceType.ICDeviceTypeSkip) {
                    // devices of these sub types are dropped from the cache
                    if (dev.deviceSubType == 6) {
                        manager.devices.remove(identifier);
                    } else if (dev.subType == -268435459 || dev.subType == -268435457 || dev.subType == -1 || dev.subType == -2) {
                        manager.devices.remove(identifier);
                    }
                }
            } else if (newState == android.bluetooth.BluetoothProfile.STATE_DISCONNECTING) {
                Logger.debug(dev.macAddr, "disconnecting, gatt=%d, lastState=%s", status, lastState);
                return;
            }
            // Cancels whatever timer is keyed by this identifier, normally the 7 s connect timeout
            // from DeviceManager.connect; left running, ConnectTimeoutTask would disconnect and
            // close the client when it fires.
            manager.cancelTimer(identifier);
            ConnectChangedInfo connectChangedInfo = new ConnectChangedInfo();
            if (status == BluetoothGatt.GATT_SUCCESS) {
                try {
                    WaitLock handler;
                    String mac = gatt.getDevice().getAddress();
                    // A WaitLock stored for this MAC by the set-notify path is removed and
                    // finished on the state change, so its SetNotifyTask stops waiting on it.
                    if (manager.indicateHandlers.containsKey(mac)) {
                        handler = manager.indicateHandlers.get(mac);
                        manager.indicateHandlers.remove(mac);
                        if (handler != null) {
                            handler.finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (newState == android.bluetooth.BluetoothProfile.STATE_CONNECTED) {
                    dev.connectState = ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected;
                    // The client from this callback is kept, so later discover, read, write and
                    // notify requests go through the connected GATT object.
                    dev.gatt = gatt;
                } else {
                    manager.connectingStates.remove(identifier);
                    dev.connectState = ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected;
                    // The client is closed only when the device was not already marked
                    // disconnected, so a repeated disconnected callback does not close it twice.
                    if (lastState != ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected) {
                        try {
                            gatt.disconnect();
                            gatt.close();
                            Logger.debug(dev.macAddr, "close gatt");
                        } catch (Exception e) {
                            Logger.error(dev.macAddr, "close gatt error, " + e.getMessage());
                        }
                    }
                }
            } else {
                // Any non-success status disconnects and closes the client and marks the device
                // Disconnected, whether newState reported a connect or a drop.
                gatt.disconnect();
                gatt.close();
                Logger.debug(dev.macAddr, "close gatt");
                dev.connectState = ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected;
            }
            // The event carries only the final state and err stays null, so a failed status
            // reaches listeners as a Disconnected state rather than as an error.
            connectChangedInfo.state = dev.connectState;
            Exception err = null;
            ICBleUploadEvent uploadEvent = ICBleUploadEvent.create(
                    ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeConnectChanged,
                    identifier,
                    connectChangedInfo,
                    err
            );
            EventDispatcher.dispatch(uploadEvent);
        }
    }
