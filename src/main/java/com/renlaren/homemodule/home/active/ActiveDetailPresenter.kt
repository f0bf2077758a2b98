/*
 * Loads one day's activity record for the current user, date and device, works out goals and
 * totals, and sends card texts and ring progress to the view on the main thread. readLocalDayData
 * first resets the running totals with clearData. It then takes each goal from the record, falling
 * back to the user's stored targets, and converts distance to miles when metric units are off. If
 * the record has no detail, every card shows "--"; otherwise the cards show the totals. Week,
 * month and year reads do nothing.
 */
package com.renlaren.homemodule.home.active

import android.text.TextUtils
import com.renlaren.baseframe.bean.UserTargetBean
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.databaselib.impl.ActiveImpl
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.homemodule.home.helper.caloryToKcal
import com.renlaren.homemodule.home.helper.getDealActiveDetail
import com.renlaren.homemodule.home.helper.getString
import com.renlaren.homemodule.home.helper.printAndSave
import com.renlaren.homemodule.home.presenter.BaseDetailPresenter
import com.renlaren.iotlib.utils.DeviceSupportUtils
import com.renlaren.reslib.R
import appcontext.AppContextHolder
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActiveDetailPresenter(iView: IActiveDetailView) :
    BaseDetailPresenter<List<*>, List<*>, List<*>, List<*>, IActiveDetailView>(iView) {

    /**
     * Totals from the most recent day read; clearData zeroes them, so they stay zero when no
     * record is found.
     */
    private var mTotalStep = 0
    private var mTotalCalory = 0
    /**
     * Kilometres, or miles when isKm is false.
     */
    private var mTotalDis = 0f

    private var mTotalWorkout = 0
    private var mTotalStand = 0

    /**
     * 距离单位.
     * true:Km
     * false:Mile.
     */
    private val isKm: Boolean by lazy { AppContextHolder.getInstance().isMetricUnit }

    /**
     * Read once on first access through lazy and kept for the life of this presenter.
     */
    private val mTarget: UserTargetBean by lazy {
        UserService.getInstance().targetBean
    }

    override fun clearData() {
        mTotalStep = 0
        mTotalCalory = 0
        mTotalDis = 0f
        mTotalWorkout = 0
        mTotalStand = 0
    }

    /** 读取本地天数据. */
    override suspend fun readLocalDayData(showChartAnimator: Boolean) {
        ensureActive()
        clearData()

        var progressStep = 0f
        var progressCal = 0f
        var progressDistance = 0f

        var stepGoal: Int
        var calGoal: Int
        var distanceGoal: Float
        var durationGoal: Int
        var standGoal: Int
        var disUnit: String = getString(R.string.str_km_unit)
        // mStartDate must be set before this call, since !! throws on null; the processed record
        // may still come back null and is handled below.
        getDealActiveDetail(ActiveImpl.getStepDailyDataByDate(userId, mStartDate!!, mac))
            .let { activeData ->
                stepGoal = activeData?.stepTarget?.takeIf { it != 0 } ?: mTarget.stepTarget
                // The stored calorie goal is divided by 1000 with integer division, so 350000
                // becomes 350; anything under 1000 becomes 0 and falls back to the user's target.
                calGoal = (activeData?.calTarget?.div(1000) ?: 0).takeIf { it != 0 } ?: mTarget.calTarget
                // The stored distance goal is in metres, so 8000 becomes 8.0 km; zero falls back
                // to the user's target.
                distanceGoal =
                    (activeData?.distanceTarget?.div(1000f) ?: 0f).takeIf { it != 0f } ?: mTarget.distanceTarget
                durationGoal = activeData?.exerciseTarget?.takeIf { it != 0 } ?: mTarget.exerciseTimeTarget
                standGoal = activeData?.standTarget?.takeIf { it != 0 } ?: mTarget.standTimeTarget
                if (!isKm) {
                    // The goal is converted to miles and rounded half-up to one decimal place, so
                    // the target text and the progress ratio both use miles.
                    val m2mile: Float = JsonMessageCodec.roundHalfUp(UnitUtil.km2mile(distanceGoal), 1)
                    distanceGoal = m2mile
                    disUnit = getString(R.string.str_mile_unit)
                }
                // The workout and stand cards are shown only for a device model that is not
                // FitCloud. Without a mac, the record's own deviceModel decides; with a mac, the
                // device is looked up for the current user. An unknown device hides both cards.
                val isStandSupport: Boolean = if (mac.isNullOrEmpty()) {
                    activeData?.deviceModel?.let { deviceId ->
                        !DeviceSupportUtils.isFitCloudDevice(deviceId)
                    } ?: false
                } else {
                    DeviceImpl.getDeviceByMac(UserService.getInstance().user?.userId ?: "", mac)?.let { deviceInfo ->
                        !DeviceSupportUtils.isFitCloudDevice(deviceInfo.deviceModel)
                    } ?: false
                }
                // With no record or an empty dealDetail, all three rings are set to 0 and every
                // card shows "--", but the goal texts still appear; the early return skips the
                // totals below.
                if (activeData == null || TextUtils.isEmpty(activeData.dealDetail)) {
                    printAndSave("$mStartDate-$mEndDate 计算日活动， 没有发现活动数据", TAG)
                    withContext(Dispatchers.Main) {
                        mView.setProgress(progressStep, progressCal, progressDistance)
                        mView.setStepCard("--", "/$stepGoal${getString(R.string.str_step_unit)}")
                        mView.setCalCard("--", "/$calGoal${getString(R.string.str_cal_unit)}")
                        mView.setDistanceCard("--", "/$distanceGoal$disUnit")
                        mView.setWorkoutDurCard(
                            isStandSupport,
                            "--",
                            "/$durationGoal${getString(R.string.str_min_unit)}"
                        )
                        mView.setStandCard(
                            isStandSupport,
                            "--",
                            "/$standGoal${getString(R.string.str_hour_unit)}"
                        )
                        mView.setfloorsClimbed("--", false)
                    }
                    return
                }

                mTotalCalory = caloryToKcal(activeData.totalCalories)
                mTotalStep = activeData.totalSteps
                // totalDistance is in metres, so 5230 becomes 5.23 km before any mile conversion.
                mTotalDis = activeData.totalDistance * 1f / 1000
                if (!isKm) {
                    mTotalDis = UnitUtil.km2mile(mTotalDis)
                }
                mTotalWorkout = activeData.exerciseTime
                mTotalStand = activeData.standTime
                // Each ratio is capped at 1, so 12000 steps against a 10000 goal fills the ring
                // and goes no further.
                progressStep = min(1f, mTotalStep / (stepGoal * 1f))
                progressCal = min(1f, mTotalCalory / (calGoal * 1f))
                // Both values use the same unit here, so 4.0 against a goal of 8.0 gives 0.5.
                progressDistance = min(1f, mTotalDis / distanceGoal * 1f)
                withContext(Dispatchers.Main) {
                    mView.setProgress(progressStep, progressCal, progressDistance)
                    mView.setStepCard(
                        "$mTotalStep",
                        "/$stepGoal${getString(R.string.str_step_unit)}"
                    )
                    mView.setCalCard(
                        "$mTotalCalory",
                        "/$calGoal${getString(R.string.str_cal_unit)}"
                    )
                    // The displayed distance goes through roundDown to two decimals, while
                    // progress uses the unrounded value.
                    mView.setDistanceCard(
                        "${JsonMessageCodec.roundDown(mTotalDis, 2)}",
                        "/$distanceGoal$disUnit"
                    )
                    mView.setWorkoutDurCard(
                        isStandSupport,
                        "$mTotalWorkout",
                        "/$durationGoal${getString(R.string.str_min_unit)}"
                    )
                    mView.setStandCard(
                        isStandSupport,
                        "$mTotalStand",
                        "/$standGoal${getString(R.string.str_hour_unit)}"
                    )
                    // Zero floors shows "--"; the floors card counts as supported only when
                    // floorsClimbedSupport equals 1.
                    mView.setfloorsClimbed(
                        activeData.floorsClimbed.takeIf { it != 0 }?.toString() ?: "--",
                        activeData.floorsClimbedSupport == 1
                    )
                }
            }
    }

    /**
     * Only day data fills this screen; the week, month and year reads leave the view unchanged.
     */
    override suspend fun readLocalWeekData(showChartAnimator: Boolean) {
    }

    override suspend fun readLocalMonthData(showChartAnimator: Boolean) {
    }

    override suspend fun readLocalYearData(showChartAnimator: Boolean) {
    }

}
