/*
 * Kotlin callback that takes a Boolean connection flag, copies it into the Creek SDK's connect
 * status and forwards it to the service. true becomes notifyConnected, and false becomes
 * notifyConnecting, not notifyDisconnected.
 */
package app.ble.connect;

import com.renlaren.baselib.base.utils.LogUtils;

import app.sdk.SdkManager;

import kotlin.jvm.functions.Function1;

public final class ConnectStatusListener implements Function1 {

    public final BleConnectService service;

    public ConnectStatusListener(BleConnectService service) {
        this.service = service;
    }

    @Override
    public final Object invoke(Object value) {
        // A null value would fail at unboxing in the if test below.
        Boolean connected = (Boolean) value;
        final BleConnectService svc = service;

        Object[] args = new Object[]{"BleConnectService", "连接状态：" + connected};
        LogUtils.log(LogUtils.level, args);

        if (connected) {
            SdkManager.getInstance().creekSdk.setConnectStatus(true);
            svc.notifyConnected();
        } else {
            SdkManager.getInstance().creekSdk.setConnectStatus(false);
            svc.notifyConnecting();
        }

        return null;
    }
}
