/*
 * Result callback for the SDK's time-style call. It logs the returned object on success or the
 * integer code on failure, and changes no state and retries nothing.
 */
package com.renlaren.devicemodule.service;

import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.iotlib.callback.ResultCallback;

public final class TimeStyleCallback implements ResultCallback {
    public TimeStyleCallback() {
    }

    @Override
    public final void onSuccess(Object obj) {
        LogUtils.log(LogUtils.level, "DeviceObserver", "设置时间制式成功" + obj);
    }

    @Override
    public final void onFail(int i) {
        LogUtils.log(LogUtils.level, "DeviceObserver", "设置时间制式失败" + i);
    }
}
