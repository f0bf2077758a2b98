/*
 * Logs the result of setting the time format through the creek SDK: the Boolean value on success,
 * the error code otherwise.
 */
package com.renlaren.iotlib.sync;

import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.iotlib.callback.ResultCallback;

public final class WearKitTimeStyleCallback implements ResultCallback {
    @Override
    public final void onSuccess(Object isConnected) {
        LogUtils.log(LogUtils.level, "TimeChangedReceiver", "设置时间制式成功" + (Boolean) isConnected);
    }

    @Override
    public final void onFail(int errorCode) {
        LogUtils.log(LogUtils.level, "TimeChangedReceiver", "设置时间制式失败" + errorCode);
    }
}
