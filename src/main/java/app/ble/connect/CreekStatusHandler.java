/*
 * Maps connection status reports from the Creek SDK onto BleConnectService and keeps the Creek
 * SDK's own connect flag in step: UNCONNECTED and CONNECTING set it false, and CONNECT sets it
 * true. SYNC posts a DeviceNameEvent carrying the accompanying message through the event bus and
 * leaves the connection state alone. Other statuses are only logged.
 */
package app.ble.connect;

import com.renlaren.baselib.base.event.EventBusUtils;
import com.renlaren.baselib.base.utils.LogUtils;
import com.example.mylibrary.ConnectionStatus;

import app.sdk.SdkManager;
import event.DeviceNameEvent;

import kotlin.jvm.functions.Function2;

public final class CreekStatusHandler implements Function2 {

    public final BleConnectService service;

    public CreekStatusHandler(BleConnectService service) {
        this.service = service;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        ConnectionStatus status = (ConnectionStatus) a;
        String subMessage = (String) b;
        BleConnectService svc = service;

        Object[] args = new Object[]{"BleConnectService", "creek device status: " + status.name()};
        LogUtils.log(LogUtils.level, args);

        Object[] args2 = new Object[]{"BleConnectService", "creek device msg: " + subMessage};
        LogUtils.log(LogUtils.level, args2);

        if (status == ConnectionStatus.UNCONNECTED) {
            SdkManager.getInstance().creekSdk.setConnectStatus(false);
            // Uses the same one-shot suppressReconnect flag as ConnectorStateConsumer: a
            // suppressed disconnect only clears the flag, though the Creek flag is still set false
            // above.
            if (!svc.suppressReconnect) {
                svc.notifyDisconnected();
            } else {
                svc.suppressReconnect = false;
            }
        } else if (status == ConnectionStatus.CONNECTING) {
            SdkManager.getInstance().creekSdk.setConnectStatus(false);
            svc.notifyConnecting();
        } else if (status == ConnectionStatus.CONNECT) {
            SdkManager.getInstance().creekSdk.setConnectStatus(true);
            svc.notifyConnected();
        }

        if (status == ConnectionStatus.SYNC) {
            EventBusUtils.INSTANCE.postEvent(new DeviceNameEvent(subMessage));
        }

        return null;
    }
}
