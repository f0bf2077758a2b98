/*
 * Callback run when a device reports that it has disconnected. It logs the captured device's MAC
 * and sets the Creek SDK's connect status to false, without notifying BleConnectService or its
 * callbacks.
 */
package app.ble.connect;

import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.iotlib.bean.BleDevice;

import app.sdk.SdkManager;

import kotlin.jvm.functions.Function0;

public final class DeviceDisconnectAction implements Function0 {

    public final BleDevice device;

    public DeviceDisconnectAction(BleDevice device) {
        this.device = device;
    }

    @Override
    public final Object invoke() {
        Object[] args = new Object[]{"BleConnectService", "device " + device.getMac() + "已断开"};
        LogUtils.log(LogUtils.level, args);
        SdkManager.getInstance().creekSdk.setConnectStatus(false);
        return null;
    }
}
