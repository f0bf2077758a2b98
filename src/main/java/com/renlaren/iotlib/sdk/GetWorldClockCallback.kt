/*
 * Builds a WorldCityClockInfoBean from a world-time inquiry reply, pairing the supported maximum
 * with a list of city clocks, and delivers it to the optional result callback.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.WorldCityClockBean
import com.renlaren.iotlib.bean.WorldCityClockInfoBean
import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Wordtime

internal class GetWorldClockCallback(private val callback: ResultCallback<WorldCityClockInfoBean>?) :
    (Wordtime.protocol_world_time_inquire_reply) -> Unit {
    override fun invoke(it: Wordtime.protocol_world_time_inquire_reply) {
        val worldCityClockInfo = WorldCityClockInfoBean()
        worldCityClockInfo.maxCount = it.wordTimeSupportMax
        val dataList = mutableListOf<WorldCityClockBean>()
        // Each reply item becomes one WorldCityClockBean in the same order, with its city name
        // decoded as UTF-8 and its minute offset copied unchanged.
        it.worldTimeItemList.forEach { worldTimeItem ->
            val cityClock = WorldCityClockBean()
            cityClock.cityName = worldTimeItem.cityName.toStringUtf8()
            cityClock.offsetMin = worldTimeItem.offestMin
            dataList.add(cityClock)
        }
        worldCityClockInfo.cityList = dataList
        callback?.onSuccess(worldCityClockInfo)
    }
}
