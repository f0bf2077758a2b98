/*
 * Drives a device weather screen: it loads and saves the user's chosen cities for the current
 * device, locates the phone to find a location city, fetches weather for a city list from the
 * server, and converts that weather into records for the device SDK. Most steps go through
 * startAsyncTask: its first argument is handed to the first lambda, and that lambda's result
 * reaches the second lambda, which reports to WeatherInfoView. startLocation pauses
 * WeatherSyncManager and registers this presenter for location callbacks. Each location outcome
 * unregisters it and asks the server for the city, and release() lifts the pause. The isLoading
 * flag lets the city-lookup callbacks know whether to dismiss the loading dialog.
 */
package com.renlaren.devicemodule.presenter

import android.Manifest

import androidx.annotation.RequiresPermission

import json.JsonUtils

import com.renlaren.baseframe.activity.ErrorHelper
import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.utils.LocationHelper
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.devicemodule.bean.WeatherCityBean
import com.renlaren.devicemodule.utils.WeatherSyncManager
import com.renlaren.devicemodule.view.WeatherInfoView
import com.renlaren.iotlib.bean.WeatherCityInfoBean as IotWeatherCityInfoBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.WeatherCitiesInfoBean
import com.renlaren.net.bean.WeatherCityDailyBean
import com.renlaren.net.bean.WeatherCityInfoBean
import com.renlaren.net.service.UniversalService
import com.renlaren.net.utils.HttpObserver
import com.renlaren.reslib.R

import location.LocationHelperCallback

import entity.SettingRecord

import app.sdk.SdkManager

import com.google.gson.reflect.TypeToken

import java.util.Calendar

class WeatherInfoPresenter(weatherInfoView: WeatherInfoView) :
    DeviceBasePresenter<WeatherInfoView>(weatherInfoView), LocationHelperCallback {

    /**
     * Set only by startLocation and read by both getLocationCityInfo callbacks, so the dialog
     * shown there is dismissed only when it was actually opened.
     */
    private var isLoading = false

    /**
     * 获取本地城市列表
     */
    fun getLocalCity() {
        startAsyncTask(currentMac, { mac ->
            val weatherCityInfo =
                SettingImpl.getSetting(currentUserId, mac, "weather_city_info")
            // A missing record, a null value or an empty value all fall through to an empty list.
            // The result is therefore never null, and onLocalCityInfo is still called when nothing
            // is stored.
            weatherCityInfo?.value?.takeIf { !it.isNullOrEmpty() }?.let {
                // Reads the same "weather_city_info" key that saveCities writes, scoped to the
                // current user and device mac.
                JsonUtils.fromJson<List<WeatherCityBean>>(
                    weatherCityInfo.value,
                    object : TypeToken<List<WeatherCityBean>>() {}.type
                )
            } ?: listOf()
        }, { result ->
            result?.let {
                baseView.onLocalCityInfo(it)
            }
        })
    }

    /**
     * 获取设备支持城市的数量
     */
    fun getDeviceSupportWeatherCityCount() {
        startAsyncTask("", {
            //目前数量写成5个
            5
        }, {
            it?.let {
                baseView.onDeviceSupportWeatherCityCount(it)
            }
        })
    }

    /**
     * 开始定位,暂停天气请求
     */
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    fun startLocation(isLoading: Boolean) {
        // Stored before the location request starts, so the server callbacks that follow see the
        // same choice the caller made here.
        this.isLoading = isLoading
        if (isLoading) {
            baseView.showLoading()
        }
        startAsyncTask("", {
            val syncManager = WeatherSyncManager.getInstance()
            LogUtils.log(LogUtils.level, "WeatherUtils", "天气请求暂停")
            // Stays paused until release() sets it back to false. Location errors, timeouts and
            // failed lookups do not undo it.
            syncManager.isPaused = true
            // Registered before startLocation is called, so no location result can arrive while
            // nobody is listening. If attachApplication returns null, no location is requested and
            // the callback stays registered until release().
            LocationHelper.getInstance().registerLocationCallback(this)
            val application = baseView.attachApplication()
            application?.let {
                try {
                    // A Throwable from the location start is only logged, so none of the three
                    // location callbacks may ever fire for this request.
                    LocationHelper.getInstance().startLocation(application)
                } catch (e: Throwable) {
                    LogUtils.log(
                        LogUtils.level, "WeatherInfoPresenter",
                        ErrorHelper.describeError(e, StringBuilder("调用Google定位出错:"))
                    )
                }
            }
        }, {
        })
    }

    fun getSyncTime() {
        startAsyncTask("", {
            // A lastSyncTime of 0 or below counts as never synced and gives an empty string.
            // Because that string is non-null, onSyncTime still receives it.
            if (WeatherSyncManager.getInstance().lastSyncTime > 0) {
                StringFormatUtils.long2Str(
                    WeatherSyncManager.getInstance().lastSyncTime,
                    "yyyy/MM/dd HH:mm"
                )
            } else {
                ""
            }
        }, {
            it?.let {
                baseView.onSyncTime(it)
            }
        })
    }

    /**
     * 保存选择的城市列表
     */
    fun saveCities(cities: List<WeatherCityBean>) {
        startAsyncTask(cities, {
            val mac = currentMac
            val userId = currentUserId
            // Entries flagged isLocation are dropped, because the location city is found again by
            // location and not stored. For example, [location, A, B] is saved as [A, B].
            val filterNotLocation = it.filter { item ->
                !item.isLocation
            }
            val settingRecord = SettingRecord()
            settingRecord.userId = userId
            settingRecord.mac = mac
            settingRecord.key = "weather_city_info"
            // The whole list is serialised into one setting value, replacing the earlier list
            // under this key for this user and mac.
            settingRecord.value = JsonUtils.toJson(filterNotLocation)
            SettingImpl.saveSetting(settingRecord)
        }, {
        })
    }

    /**
     * 获取定位的经纬度,定位失败的逻辑
     */
    override fun onLocationError() {
        // Unregisters first, so later location events do not start another lookup. The empty
        // coordinates are still sent to the server, and its reply decides between onLocationInfo
        // and onLocationFail.
        LocationHelper.getInstance().unRegisterScanBleCallback(this)
        getLocationCityInfo("", "")
    }

    /**
     * 获取定位的经纬度,成功后获取定位城市的信息
     */
    override fun onLocation(lat: Double, lng: Double, address: String?, altitude: Int) {
        LocationHelper.getInstance().unRegisterScanBleCallback(this)
        // Coordinates are sent as their Double string form. For example, 31.23 becomes "31.23".
        getLocationCityInfo(lat.toString(), lng.toString())
    }

    /**
     * 定位超时的逻辑
     */
    override fun onLocationTimeOut() {
        LocationHelper.getInstance().unRegisterScanBleCallback(this)
        getLocationCityInfo("", "")
    }

    private fun getLocationCityInfo(lat: String, lng: String) {
        UniversalService.getWeatherLocationCity(lat, lng).subscribe(object :
            HttpObserver<HttpModel<WeatherCityInfoBean>>(
                baseView.attachContext(),
                UserResponseHandler.getInstance(), false
            ) {
            override fun onSuccess(t: HttpModel<WeatherCityInfoBean>?) {
                if (isLoading) {
                    baseView.dismissDialog()
                }
                startAsyncTask("", {
                    // A reply with null results gives null, and the null check below then skips
                    // onLocationInfo entirely, without calling onLocationFail either.
                    return@startAsyncTask t?.results?.let {
                        WeatherCityBean().apply {
                            this.lat = it.lat
                            this.lon = it.lon
                            this.cityName = it.name
                            // Marked isLocation so that saveCities leaves it out, and so
                            // getCitiesWeatherInfo adds today's date for it.
                            this.isLocation = true
                        }
                    }
                }, {
                    it?.let {
                        baseView.onLocationInfo(it)
                    }
                })
            }

            override fun onServeError(code: Int, t: Throwable?) {
                if (isLoading) {
                    baseView.dismissDialog()
                }
                // The error toast is shown straight away. onLocationFail is reached through the
                // completion step of an empty startAsyncTask, the same path the success case uses
                // for onLocationInfo.
                baseView.showMessage(R.string.str_net_work_error)
                startAsyncTask("", {
                }, {
                    baseView.onLocationFail()
                })
            }
        })
    }

    fun getCitiesWeatherInfo(cities: List<WeatherCityBean>) {
        // Each chosen city is copied into the request type field by field, keeping the input
        // order.
        val lists: MutableList<WeatherCitiesInfoBean> = mutableListOf()
        cities.forEach {
            val cityInfoBean = WeatherCitiesInfoBean()
            cityInfoBean.latitude = it.lat
            cityInfoBean.longitude = it.lon
            cityInfoBean.name = it.cityName
            cityInfoBean.isLocation = it.isLocation
            if (it.isLocation) {
                // Only the location entry carries today's date, formatted as yyyyMMdd from the
                // current time. Stored cities leave date unset.
                cityInfoBean.date = DateUtils.format(System.currentTimeMillis(), "yyyyMMdd")
            }
            lists.add(cityInfoBean)
        }
        UniversalService.getCitiesWeatherInfo(lists).subscribe(object :
            HttpObserver<HttpModel<List<WeatherCityDailyBean>>>(
                baseView.attachContext(),
                UserResponseHandler.getInstance(), false
            ) {
            override fun onSuccess(t: HttpModel<List<WeatherCityDailyBean>>?) {
                //记录同步时间
                WeatherSyncManager.getInstance()
                    .saveSyncTime(System.currentTimeMillis(), currentMac, currentUserId)
                getSyncTime()
                t?.results?.let {
                    baseView.onCitiesWeatherInfo(it)
                }
                // Called on both the success and error paths, so the view's sync state always ends
                // whatever the reply was.
                baseView.finishSyncWeather()
            }

            override fun onServeError(code: Int, t: Throwable?) {
                baseView.showMessage(R.string.str_net_work_error_retry)
                baseView.finishSyncWeather()
            }
        })
    }

    fun setWeatherInfo(weatherInfo: List<WeatherCityDailyBean>) {
        val weatherCityInfoBeans: MutableList<IotWeatherCityInfoBean> = mutableListOf()
        // One Calendar is read once, so every city record gets the same timestamp.
        val calendar = Calendar.getInstance()
        weatherInfo.forEach {
            val weatherCityInfoBean = IotWeatherCityInfoBean()
            // Calendar.MONTH counts from 0, so March gives 2 and is sent as 3. DAY_OF_WEEK is
            // passed as is, with Sunday as 1 through Saturday as 7.
            weatherCityInfoBean.month = calendar[Calendar.MONTH] + 1
            weatherCityInfoBean.day = calendar[Calendar.DAY_OF_MONTH]
            weatherCityInfoBean.hour = calendar[Calendar.HOUR_OF_DAY]
            weatherCityInfoBean.min = calendar[Calendar.MINUTE]
            weatherCityInfoBean.week = calendar[Calendar.DAY_OF_WEEK]
            weatherCityInfoBean.currentTemp = it.temp.toInt()
            weatherCityInfoBean.maxTemp = it.tempMax.toInt()
            weatherCityInfoBean.minTemp = it.tempMin.toInt()
            weatherCityInfoBean.weatherType = it.icon.toInt()
            weatherCityInfoBean.cityName = it.name
            weatherCityInfoBean.isLocation = it.isLocation
            // The pressure is cut to an Int before it is scaled. For example, 1013.6 becomes 1013
            // and then 101300.
            weatherCityInfoBean.atmosHpa = it.pressure.toInt() * 100

            val hourItems: MutableList<IotWeatherCityInfoBean.WeatherHourInfo> = mutableListOf()
            // A null hourly, daily, sunWeather or moonWeather list just leaves that part empty.
            it.hourly?.forEach { hour ->
                val weatherHourInfo = IotWeatherCityInfoBean.WeatherHourInfo()
                weatherHourInfo.weatherType = hour.icon.toInt()
                weatherHourInfo.currentTemp = hour.temp.toInt()
                hourItems.add(weatherHourInfo)
            }
            weatherCityInfoBean.setHourItems(hourItems)

            val featureItems: MutableList<IotWeatherCityInfoBean.WeatherFeatureInfo> = mutableListOf()
            it.daily?.forEach { feature ->
                val weatherFeatureInfo = IotWeatherCityInfoBean.WeatherFeatureInfo()
                weatherFeatureInfo.weatherType = feature.iconDay.toInt()
                weatherFeatureInfo.maxTemp = feature.tempMax.toInt()
                weatherFeatureInfo.minTemp = feature.tempMin.toInt()
                featureItems.add(weatherFeatureInfo)
            }
            weatherCityInfoBean.setFeatureItems(featureItems)

            val sunItems: MutableList<IotWeatherCityInfoBean.SunInfo> = mutableListOf()
            it.sunWeather?.forEach { sun ->
                val sunInfo = IotWeatherCityInfoBean.SunInfo()
                // Sunrise and sunset are converted separately, so one bad timestamp is logged and
                // leaves only its own hour and minute at their defaults. The SunInfo is still
                // added either way.
                try {
                    val sunriseTime =
                        DateUtils.getTimesHourMin(sun.sunriseTimeStamp.toLong())

                    sunInfo.sunriseHour = sunriseTime[0]
                    sunInfo.sunriseMin = sunriseTime[1]
                } catch (t: Throwable) {
                    LogUtils.log(
                        LogUtils.level, "WeatherCity",
                        ErrorHelper.describeError(t, StringBuilder("日升时间转换异常 "))
                    )
                }
                try {
                    val sunsetTime =
                        DateUtils.getTimesHourMin(sun.sunsetTimeStamp.toLong())
                    sunInfo.sunsetHour = sunsetTime[0]
                    sunInfo.sunsetMin = sunsetTime[1]
                } catch (t: Throwable) {
                    LogUtils.log(
                        LogUtils.level, "WeatherCity",
                        ErrorHelper.describeError(t, StringBuilder("日落时间转换异常 "))
                    )
                }
                sunItems.add(sunInfo)
                // The same growing list is set again on each pass, so the record ends up holding
                // all the sun entries.
                weatherCityInfoBean.setSunItems(sunItems)
            }

            val moonItems: MutableList<IotWeatherCityInfoBean.MoonInfo> = mutableListOf()
            it.moonWeather?.forEachIndexed { index, moon ->
                val moonInfo = IotWeatherCityInfoBean.MoonInfo()
                try {
                    val moonriseTime =
                        DateUtils.getTimesHourMin(moon.moonriseTimeStamp.toLong())
                    moonInfo.moonriseHour = moonriseTime[0]
                    moonInfo.moonriseMin = moonriseTime[1]
                } catch (t: Throwable) {
                    LogUtils.log(
                        LogUtils.level, "WeatherCity",
                        ErrorHelper.describeError(t, StringBuilder("月升时间转换异常 "))
                    )
                }
                try {
                    val moonsetTime =
                        DateUtils.getTimesHourMin(moon.moonsetTimeStamp.toLong())
                    moonInfo.moonsetHour = moonsetTime[0]
                    moonInfo.moonsetMin = moonsetTime[1]
                } catch (t: Throwable) {
                    LogUtils.log(
                        LogUtils.level, "WeatherCity",
                        ErrorHelper.describeError(t, StringBuilder("月落时间转换异常 "))
                    )
                }
                // Only the first moon entry picks a phase by the current hour of day. For example,
                // at 14:00 with 24 phases it takes index 14; with 10 phases it falls back to index
                // 0. Every later entry always uses index 0.
                moon.moonPhase?.let {
                    if (!it.isNullOrEmpty()) {
                        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                        var showIndex = if (hour < it.size) hour else 0
                        if (index > 0) {
                            //不展示第二天以后的数据
                            showIndex = 0
                        }
                        moonInfo.moonPhase = it[showIndex].icon.toInt()
                        moonInfo.moonPhaseName = it[showIndex].name
                    }
                }
                moonItems.add(moonInfo)
                weatherCityInfoBean.setMoonItems(moonItems)
            }
            weatherCityInfoBeans.add(weatherCityInfoBean)
        }
        // All cities are sent in one call. A success changes nothing on screen, and a failure only
        // shows a save-failed message.
        SdkManager.getInstance()
            .creekSdk.setWeatherInfo(weatherCityInfoBeans, object : ResultCallback<Boolean> {
                override fun onSuccess(t: Boolean?) {
                }

                override fun onFail(errCode: Int) {
                    baseView.showMessage(R.string.str_save_fail)
                }
            })
    }

    /**
     * Undoes startLocation: it restarts background weather sync and removes this presenter from
     * the location callbacks, in case no location outcome has arrived yet.
     */
    override fun release() {
        //开启天气同步
        val syncManager = WeatherSyncManager.getInstance()
        LogUtils.log(LogUtils.level, "WeatherUtils", "天气请求重启")
        syncManager.isPaused = false
        LocationHelper.getInstance().unRegisterScanBleCallback(this)
    }
}
