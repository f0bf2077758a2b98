package com.renlaren.baselib.base.preseneter;

import io.reactivex.rxjava3.functions.Consumer;

import com.renlaren.baseframe.activity.ErrorHelper;
import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.devicemodule.utils.WeatherSyncManager;

/**
 * The weather sync's error callback (mode 1; the other callbacks R8 merged in here had no caller).
 */
public final class MultiDispatchConsumer implements Consumer<Object> {
    public final int mode;
    public final Object target;

    @Override
    public final void accept(Object obj) {
        // target is the WeatherSyncManager and obj the Throwable of its failed weather fetch.
        WeatherSyncManager that = (WeatherSyncManager)target;
        Throwable throwable = (Throwable)obj;
        // The current sync is ended before the next one is scheduled, so a failed fetch still
        // leads to a retry.
        that.endSync();
        that.scheduleNextSync();
        Object[] contents = {"WeatherUtils", ErrorHelper.describeError(throwable, new StringBuilder("获取天气错误 "))};
        LogUtils.log(LogUtils.level, contents);
    }

    public MultiDispatchConsumer(Object target,int mode ) {
        this.mode = mode;
        this.target = target;
    }
}
