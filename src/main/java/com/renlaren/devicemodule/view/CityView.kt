/*
 * View callback receiving a mutable list of weather cities to display.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.devicemodule.bean.WeatherCityBean

interface CityView : BaseView {

    fun onCityData(cities: MutableList<WeatherCityBean>)
}
