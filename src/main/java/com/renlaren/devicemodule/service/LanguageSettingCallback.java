/*
 * Logs the outcome of a language setting request: the returned value on success, or the error code
 * on failure. It keeps no state and triggers nothing else.
 */
package com.renlaren.devicemodule.service;

import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.iotlib.callback.ResultCallback;

public final class LanguageSettingCallback implements ResultCallback {

    @Override
    public void onSuccess(Object o) {
        LogUtils.log(LogUtils.level, new Object[]{"DeviceObserver", "设置语言 " + o});
    }

    @Override
    public void onFail(int errorCode) {
        LogUtils.log(LogUtils.level, new Object[]{"DeviceObserver", "设置语言失败 " + errorCode});
    }
}
