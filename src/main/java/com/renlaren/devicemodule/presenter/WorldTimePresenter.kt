/*
 * Builds world-clock rows for the view from the cities stored on the device through the SDK, and
 * writes an edited list back. Each city's offset is held in hours from UTC. getCurrentTime and
 * getCurrentZoneOffset turn the difference between that offset and the local currentZone into a
 * day label, a clock time and a signed offset text. getCurrentCity and refreshTime build new
 * WorldCityClockBean lists inside startAsyncTask and pass them to onCityInfo. setWorldClock
 * converts hours back to minutes for the SDK.
 */
package com.renlaren.devicemodule.presenter

import app.sdk.SdkManager
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.devicemodule.bean.WorldCityClockBean
import com.renlaren.devicemodule.view.WorldTimeView
import com.renlaren.iotlib.bean.WorldCityClockInfoBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.reslib.R
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

class WorldTimePresenter(worldTimeView: WorldTimeView) :
    DeviceBasePresenter<WorldTimeView>(worldTimeView) {

    // Current offset of the local time zone, including daylight saving, in hours
    private val currentZone: Float = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000f / 60f


    // Returns the day label (yesterday/today/tomorrow) and the formatted time for the given offset in hours
    private fun getCurrentTime(timeZone: Float): List<String> {
        // Shifts now by the city's offset relative to the local zone, so the local calendar fields
        // read as the city's wall clock; e.g. local UTC+8 at 23:30 and a city at UTC+9 differ by 1
        // h, giving 00:30 tomorrow.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = calendar.timeInMillis + (timeZone * 60f * 60f * 1000).toLong()

        // Local midnight at the start of today; shifted times before it are yesterday, those 24 h
        // or more after it are tomorrow, and the rest are today.
        val calendarToday = Calendar.getInstance()
        calendarToday[Calendar.HOUR_OF_DAY] = 0
        calendarToday[Calendar.MINUTE] = 0
        calendarToday[Calendar.SECOND] = 0
        calendarToday[Calendar.MILLISECOND] = 0

        return mutableListOf(
            if (calendar.timeInMillis < calendarToday.timeInMillis) {
                baseView.attachContext().getString(R.string.str_yesterday)
            } else if (calendar.timeInMillis >= calendarToday.timeInMillis + 1000 * 60 * 60 * 24) {
                baseView.attachContext().getString(R.string.str_tomorrow)
            } else {
                baseView.attachContext().getString(R.string.str_today)
            }, DateUtils.getCurrentTimeFormat(
                baseView.attachContext(),
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE]
            )
        )
    }

    /**
     * Adds a sign and drops a trailing .0: 1.0 gives +1, -3.5 gives -3.5, and 0.0 gives 0 because
     * zero gets no plus sign.
     */
    private fun getCurrentZoneOffset(timeZone: Float): String {
        val zoneOffset = if (timeZone > 0) {
            "+$timeZone"
        } else {
            timeZone.toString()
        }
        return if (zoneOffset.endsWith(".0")) zoneOffset.split(".")[0] else zoneOffset
    }

    /**
     * On success, reports the device's maxCount before building the rows; a failure or a null
     * result leaves the view unchanged.
     */
    fun getCurrentCity() {
        SdkManager.getInstance().creekSdk.getWorldClock(object :
            ResultCallback<WorldCityClockInfoBean?> {
            override fun onFail(errorCode: Int) {
            }

            override fun onSuccess(result: WorldCityClockInfoBean?) {
                if (result != null) {
                    baseView.onSupportCityCount(result.maxCount)
                    startAsyncTask(result.cityList, { it ->
                        val worldCityClockBeans: MutableList<WorldCityClockBean> = ArrayList()
                        it.forEach { cityClockBean ->
                            val worldClockBean: WorldCityClockBean =
                                WorldCityClockBean()
                            // The SDK gives minutes from UTC, so dividing by 60 turns 330 into 5.5
                            // hours.
                            worldClockBean.cityTimeZone = cityClockBean.offsetMin / 60f
                            worldClockBean.cityName = cityClockBean.cityName
                            val timeList: List<String> =
                                getCurrentTime(worldClockBean.cityTimeZone - currentZone)
                            // The offset shown is relative to the local zone, not to UTC, and two
                            // spaces separate it from the day label.
                            worldClockBean.timeZone =
                                (timeList[0] + "  " + getCurrentZoneOffset(worldClockBean.cityTimeZone - currentZone) + "h")
                            worldClockBean.nowTime = timeList[1]
                            worldCityClockBeans.add(worldClockBean)
                        }
                        return@startAsyncTask worldCityClockBeans
                    }, { it ->
                        if (it != null) {
                            baseView.onCityInfo(it)
                        }
                    })
                }
            }
        })
    }

    fun getSupportCityCount() {
        // Reports a fixed count of 10; the empty string is not used by the task.
        startAsyncTask("", { 10 }, {
            if (it != null) {
                baseView.onSupportCityCount(it)
            }
        })
    }

    /**
     * Recomputes the times from each row's stored offset and builds new beans rather than changing
     * the ones passed in.
     */
    fun refreshTime(cities: MutableList<WorldCityClockBean>) {
        startAsyncTask(cities, { it ->
            val worldCityClockBeans: MutableList<WorldCityClockBean> = ArrayList()
            it.forEach { cityClockBean ->
                val worldClockBean = WorldCityClockBean()
                worldClockBean.cityName = cityClockBean.cityName
                worldClockBean.cityTimeZone = cityClockBean.cityTimeZone
                val timeList: List<String> =
                    getCurrentTime(cityClockBean.cityTimeZone - currentZone)
                worldClockBean.timeZone =
                    (timeList[0] + "  " + getCurrentZoneOffset(cityClockBean.cityTimeZone - currentZone) + "h")
                worldClockBean.nowTime = timeList[1]
                worldCityClockBeans.add(worldClockBean)
            }
            return@startAsyncTask worldCityClockBeans
        }, { it ->
            if (it != null) {
                baseView.onCityInfo(it)
            }
        })

    }

    override fun release() {}

    fun setWorldClock(worldCity: MutableList<WorldCityClockBean>) {
        val cities: MutableList<com.renlaren.iotlib.bean.WorldCityClockBean> = ArrayList()
        worldCity.forEach {
            cities.add(com.renlaren.iotlib.bean.WorldCityClockBean().apply {
                cityName = it.cityName
                // Converts hours back to minutes; toInt drops any fraction, so 5.5 becomes 330 and
                // 5.76 becomes 345.
                offsetMin = (it.cityTimeZone * 60).toInt()
            })
        }
        SdkManager.getInstance().creekSdk.setWorldClock(
            cities,
            object : ResultCallback<Boolean?> {
                override fun onSuccess(result: Boolean?) {
                }

                override fun onFail(errorCode: Int) {
                    // Only a failure is reported to the user; success does nothing here.
                    baseView.showMessage(R.string.str_save_fail)
                }
            })
    }
}
