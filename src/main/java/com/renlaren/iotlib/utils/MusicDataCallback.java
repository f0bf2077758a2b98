/*
 * Logs the outcome of the Creek SDK setMusic call made in MusicService.sendMusicInfo, with the
 * error code on failure.
 */
package com.renlaren.iotlib.utils;

import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.iotlib.callback.ResultCallback;

public final class MusicDataCallback implements ResultCallback<Boolean> {


    @Override
    public void onSuccess(Boolean aBoolean) {
        LogUtils.log(LogUtils.level, "MusicService", "音乐数据传输成功");
    }

    @Override
    public void onFail(int error) {
        LogUtils.log(LogUtils.level, "MusicService", "音乐数据传输失败 " + error);
    }
}
