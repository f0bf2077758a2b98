/*
 * Runs when the 7 s timer from DeviceManager.discoverServices expires, and reports a
 * DiscoverService error with no model. ServicesDiscoveredTask cancels that timer when a result
 * arrives, so on success this does not run.
 */
package app.ble.notify;

import cn.galvilio.icdevicemanager.notify.ble.model.ICBleUploadEvent;

import app.common.CountdownTimer;
import app.events.EventDispatcher;
import app.ble.HealthDataHelper;

// Timeout task for service discovery
    public final class ServiceDiscoverTimeoutTask implements CountdownTimer.TimerCallback {
        public final BleTransport transport;
        public final String identifier;

        public ServiceDiscoverTimeoutTask(BleTransport transport, String identifier) {
            this.transport = transport;
            this.identifier = identifier;
        }

        @Override
        public void onTimeout() {
            // Unlike the connect timeout, nothing is disconnected or closed here; only the error
            // event is sent.
            Exception err4 = HealthDataHelper.createException(transport.macAddr, "discover services timeout");
            ICBleUploadEvent uploadEvent4 = ICBleUploadEvent.create(
                    ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeDiscoverService,
                    identifier,
                    null,
                    err4
            );
            EventDispatcher.dispatch(uploadEvent4);
        }
    }
