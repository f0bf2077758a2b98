/*
 * Logs whether the combined music info, state and volume bundle sent by
 * NotificationService.pushMusicInfo reached the device; a failure also logs the SDK error code.
 */
package com.renlaren.devicemodule.service;

import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.iotlib.callback.ResultCallback;

public class MusicDataCallback implements ResultCallback {

    private static final String TAG = "NotificationService";

    @Override
    public void onSuccess(Object o) {
        // Success is only logged.
        LogUtils.log(LogUtils.level, TAG, "音乐数据传输成功");
    }

    @Override
    public void onFail(int errorCode) {
        LogUtils.log(LogUtils.level, TAG, "音乐数据传输失败 " + errorCode);
    }
}
