/*
 * Fills the bottom statistics part of a sleep detail page: night totals or averages, per-stage
 * durations, scattered naps, sleep heart-rate text, a total-duration line and an optional daytime
 * sleep chart. Night views are looked up once when the holder is built, while the daytime block
 * sits in a ViewStub and only exists after inflateDaySleepChart has run. Until then every daytime
 * field is null and the daytime update methods do nothing. Second counts are turned into hour and
 * minute text by the same integer split in several places, and label strings come from the
 * application context instead of itemView.
 */
package com.renlaren.homemodule.home.sleep

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import com.renlaren.baseframe.service.UserService
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.adapter.SleepPartAdapter
import com.renlaren.homemodule.home.view.BaseDetailViewHolder
import com.renlaren.iotlib.utils.DeviceSupportUtils
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.chart.CustomStyleChartBar
import com.renlaren.viewlib.view.ChartDetailStatisticsView
import com.renlaren.viewlib.view.DividerItemDecoration
import model.SleepNapItem

/**
 * @ClassName SleepDetailBottomViewHolder
 * @Description 详情页统计
 **/
class SleepDetailBottomViewHolder(itemView: View) : BaseDetailViewHolder(itemView) {

    /**
     * Title row; showEmpty hides it.
     */
    var mLayTitle: LinearLayout = itemView.findViewById(R.id.lay_title)
    var mTvTitle: TextView = itemView.findViewById(R.id.tv_title)
    var mTvDate: TextView = itemView.findViewById(R.id.tv_date)

    /**
     * Content rows found here but not touched by any method in this class.
     */
    var mLayContentOne: LinearLayout = itemView.findViewById(R.id.lay_content_one)
    var mLayContentTwo: LinearLayout = itemView.findViewById(R.id.lay_content_two)
    var mLayContentThree: LinearLayout = itemView.findViewById(R.id.lay_content_three)

    /**
     * Night-sleep statistic cells; updateBottomNightSleepData sets each one's label and then its
     * hour/minute text through formateTime.
     */
    var mStatisicsSleep: ChartDetailStatisticsView = itemView.findViewById(R.id.statisicsSleep)                    //总睡眠
    var mStatisicsSleepDeep: ChartDetailStatisticsView = itemView.findViewById(R.id.statisicsSleepDeep)            //深睡
    var mStatisicsSleepShallow: ChartDetailStatisticsView = itemView.findViewById(R.id.statisicsSleepShallow)     //浅睡
    var mStatisicsSleepRem: ChartDetailStatisticsView = itemView.findViewById(R.id.statisicsSleepRem)              //Rem
    var mStatisicsSleepSober: ChartDetailStatisticsView = itemView.findViewById(R.id.statisicsSleepSober)             //清醒
    /**
     * Scattered-sleep cell; it only gets a label in the average (non-day) branch, but its time is
     * formatted on every night update.
     */
    var mStatisicsSleepPart: ChartDetailStatisticsView = itemView.findViewById(R.id.statisicsSleepPart)             //零星

    var mSpace: ChartDetailStatisticsView = itemView.findViewById(R.id.item_space)

    /** 心率 区间描述 */
    var mTvSleepHrZone: TextView = itemView.findViewById(R.id.tv_sleep_hr_zone)
    /** 基础心率 */
    var mTvSleepHrBase: TextView = itemView.findViewById(R.id.tv_sleep_hr_base)
    /** 睡眠 说明 */
    var mTvSleepAbout: TextView = itemView.findViewById(R.id.tv_sleep_about)
    /** 睡眠 心率 父控件  */
    var mSleepHrMainLayout: View = itemView.findViewById(R.id.chart_sleep_hr_mainLayout)

    /** 零星睡眠 */
    var mSleepLittleLayout: View = itemView.findViewById(R.id.lay_little_sleep)

    /** 总睡眠时间 */
    var mSleepTotalDurationLayout: View = itemView.findViewById(R.id.lay_total_sleep_duration)


    //白天的睡眠信息 ---------------------
    var layDaySleep: LinearLayout? = null
    /**
     * Daytime views below stay null until inflateDaySleepChart runs, so every use goes through ?.
     * and is skipped before inflation.
     */
    var daySleepChart: CustomStyleChartBar<*>? = null
    var mLayDaySleepTip: FrameLayout? = null
    var mLayDaySleepTipContent: LinearLayout? = null
    var mTvDaySleepDate: TextView? = null
    var mTvDaySleepType: TextView? = null
    var mTvDaySleepHour: TextView? = null
    var mTvDaySleepMin: TextView? = null
    var mTvDaySleepHourUnit: TextView? = null
    var mTvDaySleepMinUnit: TextView? = null
    var mLayDaySleepTipLine: LinearLayout? = null

    var mDaySleepMiddleLine: View? = null
    var mDaySleepBottomLine: View? = null
    var mSleepLeftLine: View? = null
    var mSleepRightLine: View? = null

    /**
     * 格式化时间输出
     */
    private fun formateTime(time: Long, mStatView: ChartDetailStatisticsView) {
        // Splits seconds into whole hours and leftover minutes and drops leftover seconds, e.g.
        // 5400 gives hour 1, min 30.
        val hour = time / 3600
        val min = time % 3600 / 60
        // Zero shows "--" with the minute unit and no hour part. A nonzero value under 60 seconds,
        // e.g. 45, gives hour 0 and min 0, so all four texts end up blank.
        if (time == 0L) {
            mStatView.setTitle("")
            mStatView.setUnit("")
            mStatView.setTitle2("--")
            mStatView.setUnit2(getString(ResR.string.str_min_unit))
        } else {
            if (hour > 0) {
                mStatView.setTitle(hour.toString())
                mStatView.setUnit(getString(ResR.string.str_hour_unit))
            } else {
                mStatView.setTitle("")
                mStatView.setUnit("")
            }
            // Whole hours leave the minute part blank, e.g. 3600 shows only "1" plus the hour
            // unit.
            if (min > 0) {
                mStatView.setTitle2(min.toString())
                mStatView.setUnit2(getString(ResR.string.str_min_unit))
            } else {
                mStatView.setTitle2("")
                mStatView.setUnit2("")
            }
        }
    }

    private fun getString(res : Int) : String {
        // Reads the text through the application held by AppContextHolder, so it does not depend
        // on itemView's context.
        return AppContextHolder.getInstance().application.getText(res).toString()
    }

    /**
     * 更新Rem字段
     */
    private fun refreshRem() {
        val presentMac = AppContextHolder.getInstance().macAddress
        // Stays true when there is no current MAC or no stored device for it, so the REM cell is
        // left as it is in those cases.
        var isHaveRem = true
        if (!(presentMac == null || "" == presentMac)) {
            // An absent user falls back to an empty user id for the device lookup.
            val deviceInfo = DeviceImpl.getDeviceByMac(UserService.getInstance().user?.userId ?: "",
                                                       AppContextHolder.getInstance().macAddress)
            if (deviceInfo != null) {
                isHaveRem = DeviceSupportUtils.isFitCloudDevice(deviceInfo.deviceModel ?: "")
            }
        }
        // Only the false case changes anything, and only to VISIBLE; nothing here hides the REM
        // cell.
        if (!isHaveRem) mStatisicsSleepRem.visibility = View.VISIBLE
    }

    /**
     * 初始化白天的睡眠统计
     */
    fun inflateDaySleepChart() {
        // Returns early on repeat calls, because a ViewStub is removed from the hierarchy once
        // inflated and a second lookup of vs_day_sleep would find nothing.
        if (layDaySleep != null) {
            return
        }
        val layoutStub = itemView.findViewById<ViewStub>(R.id.vs_day_sleep)
        val view = layoutStub.inflate()
        layDaySleep = view.findViewById(R.id.lay_day_sleep)
        daySleepChart = view.findViewById(R.id.sleep_day_chart)
        //提示内容
        mLayDaySleepTip = view.findViewById(R.id.layoutSleepDayTip)
        mLayDaySleepTipContent = view.findViewById(R.id.lay_content)
        // Looked up inside the inflated stub view, so this tv_date is a different view from
        // mTvDate found in itemView.
        mTvDaySleepDate = view.findViewById(R.id.tv_date)
        mTvDaySleepType = view.findViewById(R.id.tv_type)
        mTvDaySleepHour = view.findViewById(R.id.tv_value_left)
        mTvDaySleepMin = view.findViewById(R.id.tv_value_right)
        mTvDaySleepHourUnit = view.findViewById(R.id.tv_unit_left)
        mTvDaySleepMinUnit = view.findViewById(R.id.tv_unit_right)
        //提示内容线
        mLayDaySleepTipLine = view.findViewById(R.id.lay_sleepDay_tip_line)
        mDaySleepMiddleLine = view.findViewById(R.id.line_middle)
        mDaySleepBottomLine = view.findViewById(R.id.line_bottom)
        mSleepLeftLine = view.findViewById(R.id.line_left)
        mSleepRightLine = view.findViewById(R.id.line_right)
    }

    /**
     * 设置帮助点击
     */
    fun setListener(clickListener: View.OnClickListener?) {
        // A null listener clears any earlier click handler on the help text.
        mTvSleepAbout.setOnClickListener(clickListener)
    }

    /**
     * 空显示
     */
    fun showEmpty() {
        mLayTitle.visibility = View.GONE
        mSleepLittleLayout.visibility = View.GONE
        mSleepTotalDurationLayout.visibility = View.GONE
        // The daytime block is hidden only if it was already inflated. updateLittleSleep and
        // updateTotalDurationSleep make their sections visible again when they get data.
        layDaySleep?.visibility = View.GONE

    }

    /**
     * 更新睡眠统计数据
     */
    fun updateBottomDaySleepData(sleepTime: Long, deepSleepTimeDuration: Long, lightSleepTimeDuration: Long, remTimeDuration: Long, wakeupSleepTimeDuration: Long) {
        // No-op until inflateDaySleepChart has set layDaySleep. The cells are searched inside the
        // daytime layout, so they are the daytime copies, not the night fields with the same ids.
        layDaySleep?.let { layout ->
            val mStatisicsSleep: ChartDetailStatisticsView = layout.findViewById(R.id.statisicsSleep)                    //总睡眠
            val mStatisicsSleepDeep: ChartDetailStatisticsView = layout.findViewById(R.id.statisicsSleepDeep)            //深睡
            val mStatisicsSleepShallow: ChartDetailStatisticsView = layout.findViewById(R.id.statisicsSleepShallow)     //浅睡
            val mStatisicsSleepRem: ChartDetailStatisticsView = layout.findViewById(R.id.statisicsSleepRem)              //Rem
            val mStatisicsSleepSober: ChartDetailStatisticsView = layout.findViewById(R.id.statisicsSleepSober)             //清醒

            mStatisicsSleep.setDes(getString(ResR.string.chart_detail_sleep_time_duration))
            mStatisicsSleepDeep.setDes(getString(ResR.string.chart_detail_sleep_deep))
            mStatisicsSleepShallow.setDes(getString(ResR.string.chart_detail_sleep_shallow))
            mStatisicsSleepRem.setDes(getString(ResR.string.chart_detail_sleep_rem))
            mStatisicsSleepSober.setDes(getString(ResR.string.chart_detail_sleep_sober))

            // Each duration is in seconds and shown with formateTime's rules, including "--" for
            // zero.
            formateTime(sleepTime, mStatisicsSleep)
            formateTime(deepSleepTimeDuration, mStatisicsSleepDeep)
            formateTime(lightSleepTimeDuration, mStatisicsSleepShallow)
            formateTime(remTimeDuration, mStatisicsSleepRem)
            formateTime(wakeupSleepTimeDuration, mStatisicsSleepSober)
        }
    }

    /**
     * 更新夜间睡眠统计数据
     */
    fun updateBottomNightSleepData(dateType: Int, sleepTime: Long
                                   , deepSleepTimeDuration: Long
                                   , lightSleepTimeDuration: Long
                                   , remTimeDuration: Long
                                   , wakeupSleepTimeDuration: Long
                                   , napSleepTimeDuration: Long) {
        // dateType 1 gets single-night labels and the REM device check. Any other value gets
        // average labels, including the scattered-sleep cell's label.
        if (dateType == 1) {
            mStatisicsSleep.setDes(getString(ResR.string.chart_detail_sleep_time_duration))
            mStatisicsSleepDeep.setDes(getString(ResR.string.chart_detail_sleep_deep))
            mStatisicsSleepShallow.setDes(getString(ResR.string.chart_detail_sleep_shallow))
            mStatisicsSleepRem.setDes(getString(ResR.string.chart_detail_sleep_rem))
            mStatisicsSleepSober.setDes(getString(ResR.string.chart_detail_sleep_sober))
            refreshRem()
        } else {
            mStatisicsSleep.setDes(getString(ResR.string.chart_detail_sleep_avg))
            mStatisicsSleepDeep.setDes(getString(ResR.string.chart_detail_sleep_deep_avg))
            mStatisicsSleepShallow.setDes(getString(ResR.string.chart_detail_sleep_shallow_avg))
            mStatisicsSleepRem.setDes(getString(ResR.string.chart_detail_sleep_rem_avg))
            mStatisicsSleepSober.setDes(getString(ResR.string.chart_detail_sleep_sober_avg))
            mStatisicsSleepPart.setDes(getString(ResR.string.str_avg_sporadic))
        }

        // Values are formatted the same way for both branches; only the labels differ.
        formateTime(sleepTime, mStatisicsSleep)
        formateTime(deepSleepTimeDuration, mStatisicsSleepDeep)
        formateTime(lightSleepTimeDuration, mStatisicsSleepShallow)
        formateTime(remTimeDuration, mStatisicsSleepRem)
        formateTime(wakeupSleepTimeDuration, mStatisicsSleepSober)
        formateTime(napSleepTimeDuration, mStatisicsSleepPart)


    }

    /**
     * 更新白天小夜睡的时间显示
     */
    @SuppressLint("SetTextI18n")
    fun updateDaySleepChartClickTime(totalSecond: Int) {
        //更新选中的小时
        mTvDaySleepHour?.visibility = View.GONE
        // All four texts are hidden first so each branch below only has to reveal the ones it
        // uses.
        mTvDaySleepHourUnit?.visibility = View.GONE
        mTvDaySleepMin?.visibility = View.GONE
        mTvDaySleepMinUnit?.visibility = View.GONE
        // Same seconds split as formateTime, but on Int. For example, 3900 gives 1 and 5, 7200
        // gives 2 and 0, and 1500 gives 0 and 25.
        val hour = totalSecond / 3600
        val min = totalSecond % 3600 / 60
        // Both parts nonzero: 3900 shows "1" with the hour unit and "5" with the minute unit.
        if (hour > 0 && min > 0) { //大于一小时
            mTvDaySleepHour?.visibility = View.VISIBLE
            mTvDaySleepHourUnit?.visibility = View.VISIBLE
            mTvDaySleepMin?.visibility = View.VISIBLE
            mTvDaySleepMinUnit?.visibility = View.VISIBLE
            mTvDaySleepHour?.text = hour.toString()
            mTvDaySleepHourUnit?.text = getString(ResR.string.str_hour_unit)
            mTvDaySleepMin?.text = min.toString()
            mTvDaySleepMinUnit?.text = getString(ResR.string.str_min_unit)
        } else if (hour > 0) { //整点
            mTvDaySleepHour?.visibility = View.VISIBLE
            mTvDaySleepHourUnit?.visibility = View.VISIBLE
            mTvDaySleepHour?.text = hour.toString()
            mTvDaySleepHourUnit?.text = getString(ResR.string.str_hour_unit)
        } else { //不到一小时
            mTvDaySleepHour?.visibility = View.VISIBLE
            mTvDaySleepHourUnit?.visibility = View.VISIBLE
            mTvDaySleepHour?.text = min.toString()
            mTvDaySleepHourUnit?.text = getString(ResR.string.str_min_unit)
        }
    }

    /**
     * 更新零星睡眠数据
     */
    fun updateLittleSleep(sleepParts: MutableList<SleepNapItem>?) {
        // A null or empty list hides the section and leaves any earlier adapter on the list in
        // place.
        if ((sleepParts == null || sleepParts.isEmpty())) {
            mSleepLittleLayout.visibility = View.GONE
            return
        }
        mSleepLittleLayout.visibility = View.VISIBLE

        // Looked up on each call instead of cached; if the layout has no such list, the section is
        // still made visible but stays unfilled.
        val listSleepPart = itemView.findViewById<RecyclerView>(R.id.list_sleep_part)
        // Every non-empty call sets a new layout manager and adapter built from the given list.
        // The divider decoration is added only once.
        if (listSleepPart != null) {
            listSleepPart.layoutManager = LinearLayoutManager(listSleepPart.context, RecyclerView.VERTICAL, false)

            val dividerBuilder = DividerItemDecoration.Builder(listSleepPart.context)
            // Color and size are set on the builder every call, but they only take effect on the
            // first call, when the decoration is added.
            dividerBuilder.setColor(listSleepPart.resources.getColor(ResR.color.color_deedff))
            dividerBuilder.setSize(ResR.dimen.line)

            if (listSleepPart.itemDecorationCount == 0) {
                listSleepPart.addItemDecoration(DividerItemDecoration(dividerBuilder))
            }
            // The adapter gets the list the caller passed in.
            listSleepPart.adapter = SleepPartAdapter(sleepParts)
        }
    }

    /**
     * 睡眠心率
     */
    @SuppressLint("SetTextI18n")
    fun updateSleepHr(hrZone: String, hrBase: String) {
        // Both strings are shown as given, with no formatting in this method.
        mTvSleepHrZone.text = hrZone
        mTvSleepHrBase.text = hrBase
    }

    /**
     * 睡眠时间
     */
    fun updateTotalDurationSleep(time: Long) {
        // Zero hides the whole total-duration row and leaves its old texts untouched.
        if (time == 0L) {
            mSleepTotalDurationLayout.visibility = View.GONE
            return
        }
        mSleepTotalDurationLayout.visibility = View.VISIBLE
        val mTvTotalSleepHour = itemView.findViewById<TextView>(R.id.tv_total_sleep_hour)
        val mTvTotalSleepHourUnit = itemView.findViewById<TextView>(R.id.tv_total_sleep_hour_unit)
        val mTvTotalSleepMin = itemView.findViewById<TextView>(R.id.tv_total_sleep_min)
        val mTvTotalSleepMinUnit = itemView.findViewById<TextView>(R.id.tv_total_sleep_min_unit)

        // For example, 1800 gives hour 0 and min 30, shown as "0" with the hour unit and "30" with
        // the minute unit. 7200 shows "2" with the hour unit and blank minute texts.
        val hour = time / 3600
        val min = time % 3600 / 60
        if (hour > 0) {
            mTvTotalSleepHour.text = hour.toString()
            mTvTotalSleepHourUnit.text = getString(ResR.string.str_hour_unit)
        } else {
            mTvTotalSleepHour.text = "0"
            mTvTotalSleepHourUnit.text = getString(ResR.string.str_hour_unit)
        }
        if (min > 0) {
            mTvTotalSleepMin.text = min.toString()
            mTvTotalSleepMinUnit.text = getString(ResR.string.str_min_unit)
        } else {
            mTvTotalSleepMin.text = ""
            mTvTotalSleepMinUnit.text = ""
        }

    }

}
