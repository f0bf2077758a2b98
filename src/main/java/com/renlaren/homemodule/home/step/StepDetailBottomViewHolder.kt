/*
 * Holds the views of the step detail bottom panel. These are a title row with a date, two content
 * rows and a steps statistic. There is also a completion block made of a percent ring, icon,
 * value, unit and description, plus maximum and average statistics. Every view is looked up once
 * in init, so later updates use the fields instead of searching the view tree again. Only the
 * about text gets a click listener, through setListener.
 */
package com.renlaren.homemodule.home.step

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.view.BaseDetailViewHolder
import com.renlaren.viewlib.view.ChartDetailStatisticsView
import com.renlaren.viewlib.view.CirclePercentView

class StepDetailBottomViewHolder(itemView: View) : BaseDetailViewHolder(itemView) {
    /*********************TitleView */
    var mLayTitle: LinearLayout
    var mTvTitle: TextView
    var mTvDate: TextView
    var mLayContentOne: LinearLayout
    var mLayContentTwo: LinearLayout

    //步数
    var mStatisicsStep: ChartDetailStatisticsView
    //完成率布局
    var mStatisicsCompletionRate: LinearLayout
    var mCircleProgressLay: RelativeLayout
    var mCirclePercentView: CirclePercentView//进度圆环
    var mIconStepRate: ImageView//步数完成率图标
    var mTvStepRateValue: TextView//步数完成率
    var mTvStepUnit: TextView//步数完成率单位
    var mTvStepDes: TextView//步数完成率描述
    //最大步数、平均步数
    var mStatisicsStepMax: ChartDetailStatisticsView
    var mStatisicsStepAvg: ChartDetailStatisticsView


    var mTvStepAbout: TextView//关于步数


    /**
     * Each id is looked up in itemView, so the inflated layout must contain every id used here for
     * the fields to hold real views.
     */
    init {
        mLayTitle = itemView.findViewById(R.id.lay_title)
        mTvTitle = itemView.findViewById(R.id.tv_title)
        mTvDate = itemView.findViewById(R.id.tv_date)

        mLayContentOne = itemView.findViewById(R.id.lay_content_one)
        mLayContentTwo = itemView.findViewById(R.id.lay_content_two)

        //步数
        mStatisicsStep = itemView.findViewById(R.id.statisicsStep)
        //完成情况
        mStatisicsCompletionRate = itemView.findViewById(R.id.statisicsStepComplation)
        mCircleProgressLay = itemView.findViewById(R.id.circleProgressLay)
        mCirclePercentView = itemView.findViewById(R.id.circle_progress)
        mIconStepRate = itemView.findViewById(R.id.iv_rate_icon)
        mTvStepRateValue = itemView.findViewById(R.id.tv_step_rate_value)
        mTvStepUnit = itemView.findViewById(R.id.tv_step_unit)
        mTvStepDes = itemView.findViewById(R.id.tv_step_des)
        //最大&平均步数
        mStatisicsStepMax = itemView.findViewById(R.id.statisicsStepMax)
        mStatisicsStepAvg = itemView.findViewById(R.id.statisicsStepAvg)

        mTvStepAbout = itemView.findViewById(R.id.tv_step_about)


    }

    /**
     * Passing null clears any click listener on the about text, and no other view in the panel is
     * affected.
     */
    fun setListener(clickListener: View.OnClickListener?) {
        mTvStepAbout.setOnClickListener(clickListener)
    }


}
