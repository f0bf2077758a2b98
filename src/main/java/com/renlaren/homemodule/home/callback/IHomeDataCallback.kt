/*
 * Defines the contract between the home screen and its data source. Read-only properties and
 * getters hand over card beans, trend summaries, sport records, tips and device state, while the
 * click and remove methods carry user actions back. Card beans extend HealthCommonBean. Each
 * subclass fixes its own title, units, icon and numeric dataType when it is built, and adds chart
 * or value fields of its own. Trend beans pair a status map with week labels. The interface holds
 * no state itself; every value comes from its implementer.
 */
package com.renlaren.homemodule.home.callback

import android.view.View
import androidx.annotation.DrawableRes
import com.renlaren.baseframe.bean.UserTargetBean
import com.renlaren.databaselib.bean.SportGpsDataItem
import com.renlaren.homemodule.home.helper.getString
import com.renlaren.homemodule.home.map.BaseMap
import com.renlaren.reslib.R
import com.renlaren.viewlib.bean.BarChartPoint
import com.renlaren.viewlib.bean.RateMulColorBarData
import com.renlaren.viewlib.bean.SleepChartBean
import com.renlaren.viewlib.bean.TrendStatus

interface IHomeDataCallback {
    /**
     * Reported through deviceStatus; a when-expression over it must cover all five constants or
     * add an else branch.
     */
    enum class DeviceStatus {
        UN_OPEN_BLE,

        CONNECTING,

        //已断开
        BREAK,

        //已连接
        CONNECTED,

        UN_KNOWN
    }

    /**
     * 基础数据
     */
    open class HealthCommonBean(
        var title: String, var value1: String, var unit1: String,
        var value2: String = "", var unit2: String = "",
        var desc: String, var timestamp: String,
        @DrawableRes var iconRes: Int,
        /**
         * 卡片数据类型
         */
        var dataType: Int,
        var isLast: Boolean = false
    )

    val healthDataSize: Int

    /**
     * The result is nullable, so callers must handle a number that yields no card; healthDataSize
     * sits beside it as the count of health cards.
     */
    fun getHealthDataCard(number: Int): HealthCommonBean?

    fun getWeightDataCard(number: Int): HealthCommonBean?

    /**
     * 体重数据
     */
    data class WeightDataBean(
        val chartList: List<BarChartPoint>?,
        val yMin: Float,
        val yMax: Float,
    ) : HealthCommonBean(
        getString(R.string.str_weight),
        "",
        "",
        unit2 = "",
        desc = "",
        timestamp = "",
        iconRes = R.mipmap.ic_home_weight,
        dataType = 105
    )

    /**
     * As a data class, equals, hashCode and copy cover only pressureData and bgColor, and ignore
     * inherited fields such as value1 or timestamp. Two beans with pressureData 30 and the same
     * bgColor compare equal even when their value1 texts differ. copy() rebuilds the parent from
     * the fixed arguments below, so values assigned to parent fields afterwards are lost. Its
     * dataType is 104.
     */
    data class PressureDataBean(
        val pressureData: Int,
        val bgColor: Int,
    ) : HealthCommonBean(
        getString(R.string.str_press),
        "",
        "",
        unit2 = "",
        desc = "",
        timestamp = "",
        iconRes = R.mipmap.ic_home_press,
        dataType = 104
    )

    /**
     * 血氧数据
     */
    data class BloodOxyDataBean(
        val bloodOxyData: Int,
        val bgColor: Int,
    ) : HealthCommonBean(
        getString(R.string.str_bo),
        "",
        "%",
        unit2 = "",
        desc = "",
        timestamp = "",
        iconRes = R.mipmap.ic_home_bo,
        dataType = 103
    )

    /**
     * HRV数据
     */
    data class HrVariationDataBean(
        val chartList: List<BarChartPoint>?,
        val yMin: Float,
        val yMax: Float
    ) : HealthCommonBean(
        getString(R.string.str_hr_variation),
        "",
        getString(R.string.str_hr_variation_unit),
        unit2 = "",
        desc = "",
        timestamp = "",
        iconRes = R.mipmap.ic_home_hr,
        dataType = 111
    )

    /**
     * 心率数据
     */
    data class HeartRateDataBean(
        val chartList: List<RateMulColorBarData>?,
        val yMin: Float,
        val yMax: Float,
        val xMin: Int = 0,
        val xMax: Int = 24
    ) : HealthCommonBean(
        getString(R.string.str_hr),
        "",
        getString(R.string.str_hr_unit),
        unit2 = "",
        desc = "",
        timestamp = "",
        iconRes = R.mipmap.ic_home_hr,
        dataType = 102
    )

    /**
     * 睡眠数据
     */
    data class SleepDataBean(
        val chartList: List<SleepChartBean>?,
        val score: Int,
    ) : HealthCommonBean(
        getString(R.string.str_sleep),
        "",
        getString(R.string.str_hour_unit),
        unit2 = getString(R.string.str_min_unit),
        desc = "",
        timestamp = "",
        iconRes = R.mipmap.ic_home_sleep,
        dataType = 4
    )

    /**
     * 卡路里数据
     */
    data class CaloryDataBean(
        val chartList: List<BarChartPoint>?,
        val yMin: Float,
        val yMax: Float,
        val xMin: Int = 0,
        val xMax: Int = 23
    ) : HealthCommonBean(
        getString(R.string.str_cal),
        "",
        "",
        unit2 = "",
        desc = "",
        timestamp = "",
        iconRes = R.mipmap.ic_home_cal,
        dataType = 101
    )

    /**
     * 活动数据
     */
    data class ActivityDataBean(
        val step: Int,
        val cal: Int,
        val dis: Int,
        val target: UserTargetBean
    ) : HealthCommonBean(
        getString(R.string.str_activity),
        "",
        "",
        unit2 = "",
        desc = "",
        timestamp = "",
        iconRes = R.mipmap.ic_home_step,
        dataType = 110
    )

    /**
     * 步数数据
     */
    data class StepDataBean(
        val chartList: List<BarChartPoint>?,
        val yMin: Float,
        val yMax: Float,
    ) : HealthCommonBean(
        getString(R.string.str_step),
        "",
        "",
        unit2 = "",
        desc = "",
        timestamp = "",
        iconRes = R.mipmap.ic_home_step,
        dataType = 100
    )

    /**
     * Passed back through tipClick and tipRemove; as a data class, two tips with the same iconRes,
     * title, des and type are equal.
     */
    data class TipBean(
        @DrawableRes val iconRes: Int,
        val title: String,
        val des: String,
        val type: Int
    )

    /**
     * Receives the tapped view of the health section title.
     */
    fun onClickHealthDataTitle(v: View)

    /**
     * Receives the bean behind the tapped card; the subclass can be told apart by an is-check or
     * by dataType, for example 110 for ActivityDataBean.
     */
    fun healthDataItemClick(healthCommonBean: HealthCommonBean)

    /**
     * One sport record; latList is nullable, so a record may carry no GPS points, and deviceModel
     * is nullable too.
     */
    data class SportBean constructor(
        val type: Int,
        val totalDuration: Long,//运动时间
        val disDes: String,
        val cal: String,
        val timeDesc: String,
        val latList: List<SportGpsDataItem>?,
        val dis: Int,
        val timestamp: String,
        val isFromDevice: Boolean,
        val deviceModel: String?
    )

    /**
     * A null list and an empty list are distinct results that callers may need to handle
     * separately.
     */
    val sportRecord: List<SportBean>?

    fun sportRecordClick(bean: SportBean)

    fun tipClick(tipBean: TipBean)

    fun tipRemove(tipBean: TipBean)

    /**
     * Here status maps Int keys to Boolean values, while the sleep and step summaries map the same
     * kind of key to Int and TrendStatus values.
     */
    data class SportTrendBean(
        val totalDuration: Long,
        /**
         * 天
         */
        val sportDays: Int,
        val weekString: List<String>,
        /**
         * true 或 false
         */
        val status: Map<Int, Boolean>
    )

    /**
     * Nullable, like sleepTrend and stepTrend, so each trend section must handle a missing
     * summary.
     */
    val sportTrend: SportTrendBean?

    data class SleepTrendBean(
        val avgValue: Long,
        val avgScore: Int,
        val weekString: List<String>,
        val status: Map<Int, Int>
    )

    val sleepTrend: SleepTrendBean?

    data class StepTrendBean(
        val avgValue: Int,
        val complateDays: Int,
        val weekString: List<String>,
        val status: Map<Int, TrendStatus>
    )

    val stepTrend: StepTrendBean?

    //    获取HOMECARD
    fun loadHomeCards(): List<Int>

    /**
     * Both type arguments are star-projected, so callers can read through it but cannot pass
     * typed values into it.
     */
    val map: BaseMap<*, *>

    /**
     * Non-null, unlike tips and healthActivityCard; UN_KNOWN is available when no other state
     * applies.
     */
    val deviceStatus: DeviceStatus

    val tips: List<TipBean>?

    val healthActivityCard: ActivityDataBean?

    val greetings: String

}
