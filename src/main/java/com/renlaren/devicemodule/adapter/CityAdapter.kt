/*
 * Shows one row per WeatherCityBean with its city name, and can hide the time-zone label on every
 * row through a flag fixed when the adapter is built.
 */
package com.renlaren.devicemodule.adapter

import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.WeatherCityBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CityAdapter(private val isHasTimeZone: Boolean, data: MutableList<WeatherCityBean>) : BaseQuickAdapter<WeatherCityBean, BaseViewHolder>(R.layout.item_city, data) {
    override fun convert(holder: BaseViewHolder, item: WeatherCityBean) {
        // The flag is the same for the whole list, so either every row shows the time-zone view or
        // none does.
        holder.setGone(R.id.tv_time_zone, !isHasTimeZone)
        holder.setText(R.id.tv_city_name, item.cityName)
    }
}
