/*
 * Searches weather cities by a query string and turns each returned WeatherCityInfoBean into a
 * WeatherCityBean that keeps only the name, lat and lon. The list reaches the view through
 * onCityData. A server error or a null results field produces no view call.
 */
package com.renlaren.devicemodule.presenter

import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.devicemodule.bean.WeatherCityBean
import com.renlaren.devicemodule.view.CityView
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.WeatherCityInfoBean
import com.renlaren.net.service.UniversalService
import com.renlaren.net.utils.HttpObserver

class CityPresenter(cityView: CityView) : DeviceBasePresenter<CityView>(cityView) {

    override fun release() {

    }

    fun getCities() {

    }

    /* 搜索城市 */
    fun searchCity(cityInfo: String) {
        // The query goes to UniversalService.getWeatherCities unchanged. The observer gets the
        // view's attached context and the shared UserResponseHandler instance.
        UniversalService.getWeatherCities(cityInfo)
            .subscribe(object : HttpObserver<HttpModel<List<WeatherCityInfoBean>>>(
                baseView.attachContext(), UserResponseHandler.getInstance(), false
            ) {
                override fun onServeError(errorCode: Int, e: Throwable?) {

                }

                override fun onSuccess(t: HttpModel<List<WeatherCityInfoBean>>) {
                    // A null results field ends the call here with no view callback. An empty list
                    // still goes through and yields an empty cities list.
                    t.results?.let {
                        // startAsyncTask gets the raw list and two blocks. The first block maps
                        // the list to WeatherCityBean objects, and the second receives that
                        // block's returned list.
                        startAsyncTask(it, {
                            val cities = ArrayList<WeatherCityBean>()
                            for (cityInfoBean in it) {
                                cities.add(
                                    WeatherCityBean().apply {
                                        this.cityName = cityInfoBean.name
                                        this.lat = cityInfoBean.lat
                                        this.lon = cityInfoBean.lon
                                    }
                                )
                            }
                            cities
                        }, {
                            // The list is forwarded to onCityData only when it is non-null.
                            it?.let { cities -> baseView.onCityData(cities) }
                        })
                    }
                }
            })
    }
}
