/*
 * Holds the views of the calorie detail bottom section: title row, two content blocks, statistics
 * views, a circular percent view with its rate icon and texts, and the "about" text. Each
 * reference is looked up by id once, in init, so code that fills the section reuses the fields
 * instead of searching the view tree again. Apart from these lookups, the only behaviour is
 * setListener, which passes clicks on the "about" text to a listener the caller supplies.
 */
package com.renlaren.homemodule.home.calary

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.view.BaseDetailViewHolder
import com.renlaren.viewlib.view.ChartDetailStatisticsView
import com.renlaren.viewlib.view.CirclePercentView

/**
 * 描述：卡路里（底部内容）
 */
class CalaryDetailBottomViewHolder(itemView: View) : BaseDetailViewHolder(itemView) {

    /**
     * Each field gets its view type from its declared type, so the view at that id in the inflated
     * layout must really be of that class or the lookup throws ClassCastException.
     */
    var mLayTitle: LinearLayout
    var mTvTitle: TextView
    var mTvDate: TextView
    var mLayContentOne: LinearLayout
    var mLayContentTwo: LinearLayout
    var mStatisicsCalory: ChartDetailStatisticsView
    var mStatisicsCompletionRate: LinearLayout
    var mCircleProgressLay: RelativeLayout
    var mCirclePercentView: CirclePercentView
    var mIconCaloryRate: ImageView
    var mTvCaloryRateValue: TextView
    var mTvCaloryUnit: TextView
    var mTvCaloryDes: TextView

    var mStatisicsCaloryMax: ChartDetailStatisticsView
    var mStatisicsCaloryAvg: ChartDetailStatisticsView
    var mTvCaloryAbout: TextView

    init {
        mLayTitle = itemView.findViewById(R.id.lay_title)
        mTvTitle = itemView.findViewById(R.id.tv_title)
        mTvDate = itemView.findViewById(R.id.tv_date)
        mLayContentOne = itemView.findViewById(R.id.lay_content_one)
        mLayContentTwo = itemView.findViewById(R.id.lay_content_two)
        mStatisicsCalory = itemView.findViewById(R.id.statisicsCalory)
        // This LinearLayout is found under the id statisicsCaloryComplation, while the
        // neighbouring statistics fields are ChartDetailStatisticsView.
        mStatisicsCompletionRate = itemView.findViewById(R.id.statisicsCaloryComplation)
        mCircleProgressLay = itemView.findViewById(R.id.circleProgressLay)
        mCirclePercentView = itemView.findViewById(R.id.circle_progress)
        mIconCaloryRate = itemView.findViewById(R.id.iv_rate_icon)
        mTvCaloryRateValue = itemView.findViewById(R.id.tv_calory_rate_value)
        mTvCaloryUnit = itemView.findViewById(R.id.tv_calory_unit)
        mTvCaloryDes = itemView.findViewById(R.id.tv_calory_des)
        mStatisicsCaloryMax = itemView.findViewById(R.id.statisicsCaloryMax)
        mStatisicsCaloryAvg = itemView.findViewById(R.id.statisicsCaloryAvg)
        mTvCaloryAbout = itemView.findViewById(R.id.tv_calory_about)
    }

    /**
     * Only tv_calory_about gets the listener. Passing null removes whatever listener it had
     * before, and calling this again replaces the old listener.
     */
    fun setListener(clickListener: View.OnClickListener?) {
        mTvCaloryAbout.setOnClickListener(clickListener)
    }

}
