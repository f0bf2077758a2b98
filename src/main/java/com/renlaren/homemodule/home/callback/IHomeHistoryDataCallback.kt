/*
 * Declares date-keyed lookups for health metrics, each returning a nullable holder, and defines
 * those holders. Chart holders pair a point list with axis bounds and display text, and several
 * metrics share one holder type. Every result is nullable, so callers must handle null.
 */
package com.renlaren.homemodule.home.callback

import com.renlaren.viewlib.bean.BarChartPoint
import com.renlaren.viewlib.bean.RateMulColorBarData
import com.renlaren.viewlib.bean.SleepChartBean

/**
 * <pre>
 *     desc  : 历史数据回调
 * </pre>
 */
interface IHomeHistoryDataCallback {

    /**
     * Step counts reuse the calorie holder, so both carry the same bounds, target text and bar
     * points.
     */
    fun getStep(date: String): CalorieBean?
    fun getCalorie(date: String): CalorieBean?

    fun getHeartrate(date: String): HeartrateBean?

    /**
     * 血氧
     * */
    fun getBloodoxy(date: String): BloodOxyBean?

    fun getSleep(date: String): SleepBean?

    fun getPressure(date: String): PreesureBean?

    fun getHrVariation(date: String): HRVBean?

    fun getWeight(date: String): WeightDataBean?
    fun getWeightFatRate(date: String): WeightDataBean?
    fun getWeightBodyWater(date: String): WeightDataBean?
    fun getWeightProtein(date: String):  WeightDataBean?

    data class WeightDataBean(val chartList:MutableList<BarChartPoint>,val yMin:Float,val yMax:Float,val value:String,val unit:String,val des:String,val icon: Int)

    /**
     * Unlike the heart rate and calorie holders, this one has y bounds but no x range.
     */
    data class HRVBean(val yMin:Float,val yMax:Float,val value:String,val unit:String, val timeDesc:String,val chartList:MutableList<BarChartPoint>)
    /**
     * Pressure and blood oxygen hold only a single integer reading with time text, no chart list.
     */
    data class PreesureBean(val value:Int,val timeDesc:String)
    data class BloodOxyBean(val value:Int,val timeDesc:String)
    /**
     * Heart rate bars use the multi-colour bar type rather than plain bar points.
     */
    data class HeartrateBean(val xMin:Int,val xMax:Int,val yMin:Float,val yMax:Float,val value:Int,val timeDesc: String, val chartList:MutableList<RateMulColorBarData>)
    data class  CalorieBean(val xMin:Int,val xMax:Int,val yMin:Float,val yMax:Float,val value:String,val unit:String,val targetDesc: String, val timeDesc: String, val chartList: MutableList<BarChartPoint>)
    /**
     * Hour, minute and score default to zero and stay mutable, while the time text and sleep
     * segments must be supplied.
     */
    data class SleepBean(var hour:Int = 0, var minute:Int=0,var timeDesc: String,var score:Int = 0,val propertyList: MutableList<SleepChartBean>)
}
