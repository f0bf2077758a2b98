package com.renlaren.baseframe.utils;

import com.renlaren.baseframe.activity.ErrorHelper;
import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.devicemodule.utils.WeatherSyncManager;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The weather request's error handler: ends the sync, schedules the next one and logs the error.
 * The target must be the WeatherSyncManager.
 */
public final class TaggedActionHandler implements Consumer {
    public final /* synthetic */ Object target;
    public final /* synthetic */ int mode;

    public /* synthetic */ TaggedActionHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        switch (this.mode) {
            default:
                WeatherSyncManager manager = (WeatherSyncManager) this.target;
                Throwable throwable = (Throwable) obj;
                // The sync is closed and the next one scheduled before logging, so one failed
                // fetch does not stop later syncs.
                manager.endSync();
                manager.scheduleNextSync();
                StringBuilder errMsg = new StringBuilder("获取天气错误 ");
                // The prefixed builder is passed to describeError, and the result is logged under
                // the "WeatherUtils" tag.
                Object[] args = {"WeatherUtils", ErrorHelper.describeError(throwable, errMsg)};
                LogUtils.log(LogUtils.level, args);
        }
    }
}
