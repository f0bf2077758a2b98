/*
 * Binds WeatherCityBean items to item_weather_city rows; convert writes nothing, so each row shows
 * only the layout's own content.
 */
package com.renlaren.devicemodule.adapter

import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.WeatherCityBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WeatherCityAdapter(data: MutableList<WeatherCityBean>) : BaseQuickAdapter<WeatherCityBean, BaseViewHolder>(
    R.layout.item_weather_city, data) {
    override fun convert(holder: BaseViewHolder, item: WeatherCityBean) {

    }
}
