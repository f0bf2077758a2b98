/*
 * View contract for weather sync, covering the device's supported city count, sync time text,
 * location result or failure, stored cities, their daily weather and a finish signal.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.devicemodule.bean.WeatherCityBean
import com.renlaren.net.bean.WeatherCityDailyBean

interface WeatherInfoView : BaseView{
    fun onDeviceSupportWeatherCityCount(value: Int)
    fun onSyncTime(time: String)
    fun onLocationInfo(cityLocation: WeatherCityBean)
    fun onLocationFail()
    fun onLocalCityInfo(localCities: List<WeatherCityBean>)
    fun onCitiesWeatherInfo(citiesWeatherInfo: List<WeatherCityDailyBean>)
    fun finishSyncWeather()
}
