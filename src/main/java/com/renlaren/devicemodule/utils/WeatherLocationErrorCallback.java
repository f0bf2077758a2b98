/*
 * The error path of the city lookup. It logs the Throwable and still calls requestCitiesWeather
 * with the cities bean unchanged, so the weather request continues with whatever location the bean
 * already holds.
 */
package com.renlaren.devicemodule.utils;

import com.renlaren.baseframe.activity.ErrorHelper;
import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.net.bean.WeatherCitiesInfoBean;

public final class WeatherLocationErrorCallback implements io.reactivex.rxjava3.functions.Consumer {
    public final WeatherSyncManager syncManager;
    public final WeatherCitiesInfoBean cities;

    public WeatherLocationErrorCallback(WeatherSyncManager syncManager, WeatherCitiesInfoBean cities) {
        this.syncManager = syncManager;
        this.cities = cities;
    }

    @Override
    public final void accept(Object object) {
        LogUtils.log(LogUtils.level, "WeatherUtils", ErrorHelper.describeError((Throwable) object, new StringBuilder("获取定位城市名错误 ")));
        syncManager.requestCitiesWeather(cities);
    }
}
