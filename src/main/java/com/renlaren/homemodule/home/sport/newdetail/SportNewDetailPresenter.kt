/*
 * Loads one day's SportData for a user and pushes it to a SportNewDetailView, then turns the
 * stored per-split pace list into progress bars. Calling setCurrentUserId before loadSportData
 * overrides the user; otherwise the lazily read signed-in user id is used. The app's unit setting
 * picks the metric or imperial pace data and the average pace format.
 */
package com.renlaren.homemodule.home.sport.newdetail

import json.JsonUtils
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.databaselib.impl.SportImpl
import com.renlaren.databaselib.table.SportData
import com.renlaren.homemodule.home.helper.printAndSave
import com.renlaren.homemodule.home.sport.detail.SportDetailPresenter
import com.renlaren.viewlib.bean.KmProgress
import com.google.gson.reflect.TypeToken
import appcontext.AppContextHolder

class SportNewDetailPresenter(sportNewDetailView: SportNewDetailView) : BasePresenter<SportNewDetailView>(sportNewDetailView) {

    private val TAG = SportDetailPresenter::class.simpleName

    /**
     * Empty means loadSportData falls back to mUserId.
     */
    private var currentUserId: String = ""
    private val mUserId: String by lazy { AppContextHolder.getInstance().user.getUserId() }

    /**
     * 计算卡路里，单位kcal
     * @return 返回计算的卡路里
     */
    fun calculateCalories(distance: Long): Long {
        // distance is in metres; e.g. 60 kg over 5000 m gives 60 * 5.0 * 1.036 = 310.8, truncated
        // to 310 kcal.
        val weight = AppContextHolder.getInstance().user.getWeight()
        LogUtils.log(LogUtils.level, TAG, "calculateCalories--->体重=$weight,距离=$distance")
        //体重kg*跑步距离km*系数1.036
        return (weight * (distance / 1000f) * 1.036).toLong()
    }

    override fun release() {

    }

    fun loadSportData(timestamp: String) {
        val dbData = SportImpl.getSportDailyDataByDate(
            if (currentUserId.isEmpty()) mUserId else currentUserId,
            timestamp, "")
        // With no record the view is sent back, and no detail or pace is shown.
        if (dbData == null) {
            baseView.toBack()
        } else {
            printAndSave(dbData.toString(), TAG)
            baseView.loadDetail(dbData)
            calculatePace(dbData)
        }
    }

    private fun calculatePace(mSportData: SportData) {
        val paceJsonStr =
            if (AppContextHolder.getInstance().isMetricUnit())
                mSportData.paceMetrics
            else
                mSportData.paceImperials
        // A null, empty or "[]" pace string hides the pace section, so max and min below never run
        // on an empty list.
        if (paceJsonStr.isNullOrEmpty() || paceJsonStr == "[]") {
            baseView.showPace(false)
            return
        }
        val mProgressList = mutableListOf<KmProgress>()
        // The JSON is parsed as a list of integer paces, one per split.
        val map: List<Int> =
            JsonUtils.fromJson(paceJsonStr, object : TypeToken<List<Int>>() {}.type)
        val max = map.max()
        val fastest = UnitUtil.paceTimeMS(map.min())
        // The fastest pace always uses paceTimeMS, while the average switches to pace2mile in
        // imperial mode.
        val average = if (AppContextHolder.getInstance().isMetricUnit())
            UnitUtil.paceTimeMS(mSportData.avg_pace)
        else UnitUtil.pace2mile(mSportData.avg_pace)
        // Each bar's percent is its pace relative to the largest value in integer math, e.g. 300
        // against a max of 400 gives 75, and the largest split gives 100.
        map.forEach {
            mProgressList.add(
                KmProgress(
                    UnitUtil.paceTimeMS(it),
                    it * 100 / max
                )
            )
        }
        baseView.refreshPace(mProgressList, average, fastest)
    }

    fun setCurrentUserId(currentUserId: String) {
        this.currentUserId = currentUserId
    }

}
