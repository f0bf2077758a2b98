/*
 * Loads one stored day of sport data for the sport-detail screen and estimates calories from the
 * user's weight.
 */
package com.renlaren.homemodule.home.sport.detail

import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.databaselib.impl.SportImpl
import com.renlaren.databaselib.table.SportData
import com.renlaren.homemodule.home.helper.printAndSave
import appcontext.AppContextHolder

/**
 * Desc: 运动详情
 *
 */
class SportDetailPresenter(sportDetailView: SportDetailView) : BasePresenter<SportDetailView>(sportDetailView) {
    private val TAG = SportDetailPresenter::class.simpleName

    /**
     * Read from the application context on first use, then cached for this presenter's lifetime.
     */
    private val mUserId by lazy { AppContextHolder.getInstance().user.userId }
    private var currentUserId: String = ""

    fun setCurrentUserId(currentUserId: String) {
        this.currentUserId = currentUserId
    }

    /**
     * 计算卡路里
     *
     * @param distance Long
     * @return Long
     */
    fun calculateCalories(distance: Long): Long {
        val weight = AppContextHolder.getInstance().user.weight
        LogUtils.log(LogUtils.level, TAG, "calculateCalories--->体重=$weight,距离=$distance")
        // Weight, times distance divided by 1000, times 1.036, truncated; for example, weight 60
        // and distance 5000 give 310.8, returned as 310.
        return (weight * (distance / 1000.0f) * 1.036).toLong()
    }

    /**
     * 加载一天的运动明细
     *
     * @param timestamp String
     */
    fun loadSportData(timestamp: String) {
        val sportData: SportData? = SportImpl.getSportDailyDataByDate(
            if (currentUserId.isEmpty()) mUserId else currentUserId, timestamp, "")
        // With no record for that day, the view is sent back instead of loading a detail.
        if (sportData == null) {
            baseView.toBack()
        } else {
            printAndSave(sportData.toString(), TAG)
            baseView.loadDetail(sportData)
        }
    }

    override fun release() {

    }
}
