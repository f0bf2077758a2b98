/*
 * Shows each searched city's ci as its name and a "co GMT offset" line built from tz.
 */
package com.renlaren.devicemodule.adapter

import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.WorldCityBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WorldCitySearchAdapter(data: MutableList<WorldCityBean>) : BaseQuickAdapter<WorldCityBean, BaseViewHolder>(
    R.layout.item_city, data) {

    override fun convert(holder: BaseViewHolder, item: WorldCityBean) {
        holder.setText(R.id.tv_city_name, item.ci)
        var cityTimeZone = item.tz.toString()
        // Drops a trailing ".0" and prefixes "+" only when tz > 0: 8.0 gives "+8", 5.5 gives
        // "+5.5", -3.0 gives "-3", and 0.0 gives "0".
        if (cityTimeZone.endsWith(".0")) {
            cityTimeZone = cityTimeZone.split(".")[0]
        }
        holder.setText(R.id.tv_time_zone,
            item.co + " GMT " + if (item.tz > 0) "+${cityTimeZone}" else cityTimeZone)
    }
}
