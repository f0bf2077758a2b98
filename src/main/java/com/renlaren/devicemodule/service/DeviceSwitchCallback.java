package com.renlaren.devicemodule.service;

import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.iotlib.callback.ResultCallback;

public final class DeviceSwitchCallback implements ResultCallback {

    public final DeviceObserver observer;

    public DeviceSwitchCallback(DeviceObserver deviceObserver) {
        observer = deviceObserver;
    }

    @Override
    public void onSuccess(Object o) {
        // The result must be a Boolean. A null result throws when unboxed in the if test. True
        // sends message 1, false sends 0.
        Boolean result = (Boolean) o;
        LogUtils.log(LogUtils.level, new Object[]{"DeviceObserver", "设备切换结果，是否连接 " + result});
        if (result) {
            observer.handler.sendEmptyMessage(1);
        } else {
            observer.handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onFail(int errorCode) {

    }
}
