/*
 * Runs when a countdown expires during a disconnect. It closes the transport's GATT client if one
 * exists and marks the transport disconnected. It then dispatches a connect-changed event with
 * that state and an error built from the MAC. The event is reported under the identifier given to
 * the constructor.
 */
package app.ble.notify;

import app.ble.HealthDataHelper;
import app.ble.notify.info.ConnectChangedInfo;
import app.common.CountdownTimer;
import app.events.EventDispatcher;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.ICBleUploadEvent;

// Timeout task for disconnect: no final state arrived, so the client is closed and the device is
// reported disconnected.
public final class DisconnectTimeoutTask implements CountdownTimer.TimerCallback {
    public final BleTransport transport;
    public final String identifier;

    public DisconnectTimeoutTask(BleTransport transport, String identifier) {
        this.transport = transport;
        this.identifier = identifier;
    }

    @Override
    public void onTimeout() {
        // The close is skipped when no client exists, so a transport that never connected still
        // gets its state set and the event sent.
        if (transport.gatt != null) {
            transport.gatt.close();
        }
        transport.connectState = ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected;
        ConnectChangedInfo info = new ConnectChangedInfo();
        info.state = transport.connectState;
        // The error goes with the event, so listeners can tell that this disconnect came from the
        // timeout.
        Exception err = HealthDataHelper.createException(transport.macAddr, "disconnect timeout...");
        EventDispatcher.dispatch(ICBleUploadEvent.create(
                ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeConnectChanged, identifier, info, err));
    }
}
