/*
 * Holds the views of the stand-detail bottom area, each looked up by id from itemView once, when
 * the holder is built. Every field has a non-null type, so a layout missing any listed id fails at
 * construction. Callers fill the ChartDetailStatisticsView fields through setUnit and set the
 * circle-progress views directly.
 */
package com.renlaren.homemodule.home.stand

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.helper.getString
import com.renlaren.homemodule.home.view.BaseDetailViewHolder
import com.renlaren.reslib.R.string
import com.renlaren.viewlib.view.ChartDetailStatisticsView
import com.renlaren.viewlib.view.CirclePercentView

/**
 * @desc : 站立详情底下区域 ViewHolder
 */
class StandDetailBottomViewHolder(itemView: View) : BaseDetailViewHolder(itemView) {

    var mLayTitle: LinearLayout = itemView.findViewById(R.id.lay_title)

    var mTvTitle: TextView = itemView.findViewById(R.id.tv_title)

    var mTvDate: TextView = itemView.findViewById(R.id.tv_date)

    var mLayContentOne: LinearLayout = itemView.findViewById(R.id.lay_content_one)

    var mLayContentTwo: LinearLayout = itemView.findViewById(R.id.lay_content_two)

    var mStatisicsStand: ChartDetailStatisticsView = itemView.findViewById(R.id.statisicsStand)

    /**
     * Despite its name this is a plain LinearLayout, not a ChartDetailStatisticsView, so it cannot
     * be passed to setUnit.
     */
    var mStatisicsCompletionRate: LinearLayout = itemView.findViewById(R.id.statisicsStandComplation)

    var mCircleProgressLay: RelativeLayout = itemView.findViewById(R.id.circleProgressLay)

    var mCirclePercentView: CirclePercentView = itemView.findViewById(R.id.circle_progress)

    var mIconStandRate: ImageView = itemView.findViewById(R.id.iv_rate_icon)

    var mTvStandRateValue: TextView = itemView.findViewById(R.id.tv_stand_rate_value)

    var mTvStandUnit: TextView = itemView.findViewById(R.id.tv_stand_unit)

    var mTvStandDes: TextView = itemView.findViewById(R.id.tv_stand_des)

    var mStatisicsStandMax: ChartDetailStatisticsView = itemView.findViewById(R.id.statisicsStandMax)

    var mStatisicsStandAvg: ChartDetailStatisticsView = itemView.findViewById(R.id.statisicsStandAvg)

    fun setListener(clickListener: View.OnClickListener?) {}

    /**
     * Writes time in plain decimal as the view's title and sets the unit to the str_hour_unit
     * resource string. For time 3 the title reads "3". No conversion is applied, so the caller
     * must pass a value already in that unit.
     */
    fun setUnit(time: Long, statisticsView: ChartDetailStatisticsView) {
        statisticsView.setTitle(time.toString())
        statisticsView.setUnit(getString(string.str_hour_unit))
    }
}
