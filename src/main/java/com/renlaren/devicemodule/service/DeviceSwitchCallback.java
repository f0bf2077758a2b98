/*
 * Receives the result of a device switch, logs it, and passes it on as a connect or disconnect
 * message to the observer's handler. The state change is then handled wherever that handler runs.
 */
package com.renlaren.devicemodule.service;

import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.iotlib.callback.ResultCallback;

public final class DeviceSwitchCallback implements ResultCallback<Boolean> {

    public final DeviceObserver observer;

    public DeviceSwitchCallback(DeviceObserver deviceObserver) {
        observer = deviceObserver;
    }

    @Override
    public void onSuccess(Boolean result) {
        // A null result throws when unboxed in the if test. True sends message 1, false sends 0.
        LogUtils.log(LogUtils.level, new Object[]{"DeviceObserver", "设备切换结果，是否连接 " + result});
        if (result) {
            observer.handler.sendEmptyMessage(DeviceObserver.BLE_CONNECT_STATUS);
        } else {
            observer.handler.sendEmptyMessage(DeviceObserver.BLE_DISCONNECT_STATUS);
        }
    }

    /**
     * A failure sends no message, so the observer's connection state is left as it was.
     */
    @Override
    public void onFail(int errorCode) {

    }
}
