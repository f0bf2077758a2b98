/*
 * Fills the home screen's activity card each time it is bound. The data is fetched from the
 * HomeAdapter callback through TaskUtils.startAsyncTask, and a second lambda receives it. That
 * lambda writes the step, calorie and distance text and passes three completion fractions, each
 * clamped to at most 1, to an InfinityView. When the data is null, the card is left exactly as it
 * was.
 */
package com.renlaren.homemodule.home.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import appcontext.AppContextHolder
import homecard.HomeCardBean
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.TaskUtils
import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.callback.IHomeDataCallback
import com.renlaren.homemodule.home.helper.caloryToKcal
import com.renlaren.homemodule.home.helper.getDateShowByTimeStamp
import com.renlaren.homemodule.home.helper.getString
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.view.InfinityView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.math.min

class ActivityCardProvider : BaseItemProvider<HomeCardBean?>() {

    override val itemViewType: Int
        get() = 110

    override val layoutId: Int
        get() = R.layout.item_home_health_activity

    @SuppressLint("SetTextI18n")
    override fun convert(baseViewHolder: BaseViewHolder, item: HomeCardBean?) {
        val adapter = getAdapter()
        // The cast throws if this provider is attached to any adapter other than a HomeAdapter.
        val homeAdapter = getAdapter() as HomeAdapter
        val mMainLayout = baseViewHolder.getView<View>(R.id.mainLayout)
        val mIHomeDataCallback = homeAdapter.callback
        TaskUtils.startAsyncTask("",
            { mIHomeDataCallback.healthActivityCard },
            { data: IHomeDataCallback.ActivityDataBean? ->
                if (data == null) {
                    // Returning here skips the VISIBLE update, so mainLayout keeps its previous
                    // visibility.
                    return@startAsyncTask
                }
                mMainLayout.visibility = View.VISIBLE

                val tvStep = baseViewHolder.getViewOrNull<TextView>(R.id.tv_step)
                val tvStepUnit = baseViewHolder.getViewOrNull<TextView>(R.id.tv_step_unit)
                val tvCal = baseViewHolder.getViewOrNull<TextView>(R.id.tv_cal)
                val tvCalUnit = baseViewHolder.getViewOrNull<TextView>(R.id.tv_cal_unit)
                val tvDistance = baseViewHolder.getViewOrNull<TextView>(R.id.tv_dis)
                val tvDisUnit = baseViewHolder.getViewOrNull<TextView>(R.id.tv_dis_unit)
                val ivActivity = baseViewHolder.getViewOrNull<InfinityView>(R.id.iv_activity)
                val tvTime = baseViewHolder.getViewOrNull<TextView>(R.id.tv_time)


                tvTime?.text = if (data.timestamp.isEmpty()) {
                    ""
                } else getDateShowByTimeStamp(data.timestamp.toLong() * 1000)
                var per = 0F //运动完成度
                // step
                if (data.step == 0) {
                    tvStep?.text = "--"
                } else {
                    // For example, 6000 steps against a target of 8000 gives 0.75, while 12000
                    // steps gives 1. A target of 0 divides to Infinity, which min also clamps to
                    // 1.
                    per = min(1f, data.step / (data.target.stepTarget * 1f))
                    tvStep?.text = data.step.toString()
                }
                tvStepUnit?.text = getString(ResR.string.str_step_unit).toString()
                // cal
                val calTarget = data.target.calTarget
                // A raw value of 0 skips the conversion, and a converted value of 0 also shows
                // "--" with no calorie progress.
                val calorieCal = if (data.cal != 0) caloryToKcal(data.cal) else 0
                var calPer = 0F
                if (calorieCal == 0) {
                    tvCal?.text = "--"
                } else {
                    calPer = min(1f, calorieCal / (calTarget * 1f))
                    tvCal?.text = calorieCal.toString()
                }
                tvCalUnit?.text = getString(ResR.string.str_cal_unit).toString()
                AppContextHolder.getInstance()
                val isMetric = AppContextHolder.getInstance().isMetricUnit
                val distanceCm = data.dis

                // Dividing dis by 1000 gives the value compared with distanceTarget. For example,
                // dis 5000 against a target of 10 gives 0.5.
                var distanceKm = distanceCm * 1f / (1000)
                val distanceTarget = data.target.distanceTarget * 1f
                var disPer = 0F
                if (distanceKm == 0F || distanceTarget == 0F) {
                    disPer = 0F
                } else {
                    // The ratio is taken before the mile conversion below, so ring progress does
                    // not depend on the unit setting.
                    disPer = min(1f, distanceKm / distanceTarget * 1f)
                }
                if (!isMetric) {
                    distanceKm = UnitUtil.km2mile(distanceKm)
                }
                tvDistance?.text =
                    if (distanceKm == 0F) "--" else JsonMessageCodec.roundDown(distanceKm, 2).toString()

                tvDisUnit?.text =
                    (if (isMetric)
                        getString(ResR.string.str_km_unit)
                    else
                        getString(ResR.string.str_mile_unit)).toString()

                ivActivity?.let { ac ->
                    ac.postDelayed({
                        ac.setProgress(calPer, per, disPer)
                    }, 50)
                }
            })
    }
}
