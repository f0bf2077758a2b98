package app.ble.notify;

import app.common.CountdownTimer;
import log.Logger;
import app.events.EventDispatcher;
import app.ble.HealthDataHelper;

import cn.galvilio.icdevicemanager.notify.ble.model.ICBleUploadEvent;

// Timeout task for connect callback
    public final class ConnectTimeoutTask implements CountdownTimer.TimerCallback {
        public final BleTransport transport;
        public final String identifier;

        public ConnectTimeoutTask(BleTransport transport, String identifier) {
            this.transport = transport;
            this.identifier = identifier;
        }

        @Override
        public void onTimeout() {
            // Runs when no final connection state arrived within 7 s. The client is disconnected
            // and closed. A ConnectChanged error with no state info is sent whether or not a
            // client existed.
            if (transport.gatt != null) {
                Logger.debug(transport.macAddr, "close gatt");
                transport.gatt.disconnect();
                transport.gatt.close();
            }
            Exception err3 = HealthDataHelper.createException(transport.macAddr, "connect timeout...");
            ICBleUploadEvent uploadEvent3 = ICBleUploadEvent.create(
                    ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeConnectChanged,
                    identifier,
                    null,
                    err3
            );
            EventDispatcher.dispatch(uploadEvent3);
        }
    }
