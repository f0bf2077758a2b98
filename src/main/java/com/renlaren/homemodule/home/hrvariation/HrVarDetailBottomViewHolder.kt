/*
 * Caches the views of a detail item's bottom section once, at construction, so callers can fill
 * them without repeated lookups. These are a title row with a date, three content containers, five
 * statistics views and a text that forwards clicks. Every lookup is scoped to the item view, so
 * IDs shared with other layouts do not collide.
 */
package com.renlaren.homemodule.home.hrvariation

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.view.BaseDetailViewHolder
import com.renlaren.viewlib.view.ChartDetailStatisticsView

/**
 * @ Des: 心率变异性详情页面底部视图
 */
class HrVarDetailBottomViewHolder(itemView: View) : BaseDetailViewHolder(itemView) {
    var mLayTitle: LinearLayout
    var mTvTitle: TextView
    var mTvDate: TextView
    var mLayContentOne: LinearLayout
    var mLayContentTwo: LinearLayout
    var mLayContentThree: LinearLayout
    var mStatisicsHrVarOne: ChartDetailStatisticsView
    var mStatisicsHrVarTwo: ChartDetailStatisticsView
    var mStatisicsHrVarThree: ChartDetailStatisticsView
    var mStatisicsHrVarFour: ChartDetailStatisticsView
    var mStatisicsHrVarFive: ChartDetailStatisticsView
    var mTvHrAbout: TextView


    init {

        mLayTitle = itemView.findViewById(R.id.lay_title)
        mTvTitle = itemView.findViewById(R.id.tv_title)
        mTvDate = itemView.findViewById(R.id.tv_date)
        mLayContentOne = itemView.findViewById(R.id.lay_content_one)
        mLayContentTwo = itemView.findViewById(R.id.lay_content_two)
        mLayContentThree = itemView.findViewById(R.id.lay_content_three)
        // The numbered fields map in order to the high, low and average statistic IDs, then to the
        // fourth and fifth.
        mStatisicsHrVarOne = itemView.findViewById(R.id.statisicsHrVarHigh)
        mStatisicsHrVarTwo = itemView.findViewById(R.id.statisicsHrVarLow)
        mStatisicsHrVarThree = itemView.findViewById(R.id.statisicsHrVarAvg)
        mStatisicsHrVarFour = itemView.findViewById(R.id.statisicsHrVarFour)
        mStatisicsHrVarFive = itemView.findViewById(R.id.statisicsHrVarFive)
        mTvHrAbout = itemView.findViewById(R.id.tv_hr_about)
    }

    /**
     * Only the text view receives the listener; passing null removes any earlier one.
     */
    fun setListener(clickListener: View.OnClickListener?) {
        mTvHrAbout.setOnClickListener(clickListener)


    }
}
