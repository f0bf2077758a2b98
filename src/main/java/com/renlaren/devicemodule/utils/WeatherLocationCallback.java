/*
 * Handles the located-city response in the weather flow. On a successful response with results, it
 * copies the latitude, longitude and name into the shared cities bean, stamps today's date as
 * yyyyMMdd and marks the bean as located. In every case it then passes cities to
 * requestCitiesWeather, so the weather request goes ahead even when the lookup returned nothing.
 */
package com.renlaren.devicemodule.utils;

import com.renlaren.baseframe.utils.DateUtils;
import com.renlaren.net.base.HttpModel;
import com.renlaren.net.bean.WeatherCitiesInfoBean;
import com.renlaren.net.bean.WeatherCityInfoBean;

public final class WeatherLocationCallback implements io.reactivex.rxjava3.functions.Consumer {
    public final WeatherSyncManager syncManager;
    public final WeatherCitiesInfoBean cities;

    public WeatherLocationCallback(WeatherSyncManager syncManager, WeatherCitiesInfoBean cities) {
        this.syncManager = syncManager;
        this.cities = cities;
    }

    @Override
    public final void accept(Object object) {
        HttpModel<WeatherCityInfoBean> httpModel = (HttpModel<WeatherCityInfoBean>) object;
        if (httpModel.isSuccess() && httpModel.getResults() != null) {
            cities.setLatitude(httpModel.getResults().getLat());
            cities.setLongitude(httpModel.getResults().getLon());
            cities.setName(httpModel.getResults().getName());
            cities.setDate(DateUtils.INSTANCE.format(System.currentTimeMillis(), "yyyyMMdd"));
            cities.setLocation(true);
        }

        syncManager.requestCitiesWeather(cities);
    }
}
