/*
 * Completes a service discovery once GattCallback.onServicesDiscovered has posted it. The task
 * resolves the cache identifier, cancels the pending timer and sends a DiscoverService upload
 * event. On success the event carries the UUID strings of the services the client found. Otherwise
 * it carries an exception with the GATT status and no model.
 */
package app.ble.notify;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;

import app.common.DataFormatter;
import events.EventBus;
import log.Logger;
import app.events.EventDispatcher;
import app.ble.HealthDataHelper;
import app.ble.notify.info.ServicesInfo;

import cn.galvilio.icdevicemanager.notify.ble.model.ICBleUploadEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

// Dispatch task: services discovered
    public final class ServicesDiscoveredTask implements EventBus.DispatchCallback {
        public final GattCallback gattCallback;
        public final BluetoothGatt gatt;
        public final int status;

        public ServicesDiscoveredTask(GattCallback gattCallback, BluetoothGatt gatt, int status) {
            this.gattCallback = gattCallback;
            this.gatt = gatt;
            this.status = status;
        }

        @Override
        public void dispatch() {
            String identifier = DeviceManager.identifierOf(gattCallback.manager, gatt.getDevice());
            if (identifier == null) {
                return;
            }
            final DeviceManager manager = gattCallback.manager;
            ICBleUploadEvent uploadEvent = null;
            Exception err2 = null;
            // Cancelled before the status check, so the 7 s ServiceDiscoverTimeoutTask cannot send
            // a second event for either outcome; any timer under this identifier is cancelled, not
            // only the discovery one.
            manager.cancelTimer(identifier);
            BleTransport dev = manager.findDevice(identifier);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                List<BluetoothGattService> services = gatt.getServices();
                List<String> uuids = new ArrayList<>();
                // UUIDs go through uuidToString, giving lowercase strings in the order getServices
                // returns them.
                Iterator<BluetoothGattService> iterator = services.iterator();
                while (iterator.hasNext()) {
                    UUID u = iterator.next().getUuid();
                    uuids.add(DeviceManager.uuidToString(manager, u));
                }
                Logger.debug(dev.macAddr, "upload discover services, %s", DataFormatter.toText(uuids));
                ServicesInfo servicesInfo = new ServicesInfo();
                servicesInfo.uuids = uuids;
                uploadEvent = ICBleUploadEvent.create(ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeDiscoverService, identifier, servicesInfo,
                        err2);
            } else {
                // A failure reports only the status; no service list is sent with it.
                Exception err = HealthDataHelper.createException(dev.macAddr, "upload discover services err=%d", status);
                uploadEvent = ICBleUploadEvent.create(
                        ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeDiscoverService,
                        identifier,
                        null,
                        err
                );
            }

            EventDispatcher.dispatch(uploadEvent);
        }
    }
