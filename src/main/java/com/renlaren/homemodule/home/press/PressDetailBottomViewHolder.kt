/*
 * Binds the bottom part of a pressure detail item. Every child view is looked up once when the
 * holder is built and kept in fields. The per-level title, zone and rate TextViews are also
 * gathered into three parallel lists. updatePressureZone fills those rows from a list of
 * percentage beans by position, so the order of the bean list decides which row shows which level.
 * setListener wires the info text's click handling separately.
 */
package com.renlaren.homemodule.home.press

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.view.BaseDetailViewHolder
import com.renlaren.viewlib.view.ChartDetailStatisticsView
import com.renlaren.viewlib.view.CirclePercentView

/**
 * All view fields are declared as var but are set only in init, each from a view lookup on
 * itemView.
 */
class PressDetailBottomViewHolder(itemView: View) : BaseDetailViewHolder(itemView) {
    var mLayLabel: LinearLayout
    var mLayTitle: LinearLayout
    var mTvTitle: TextView
    var mTvDate: TextView
    var mTvRelax: TextView
    var mTvNormal: TextView
    var mTvMiddle: TextView
    var mTvHigh: TextView
    var mLayContentOne: LinearLayout
    var mLayContentTwo: LinearLayout
    var mStatisicsPressOne: ChartDetailStatisticsView
    var mStatisicsPressTwo: ChartDetailStatisticsView
    var mStatisicsPressThree: ChartDetailStatisticsView
    var mStatisicsPressFour: ChartDetailStatisticsView
    var mCirclePercentViewPress: CirclePercentView
    var mTvTitle2: TextView
    var mLayPressExplain: LinearLayout
    var mTvPressRate: TextView
    var mTvPressStatus: TextView
    var mTvRelaxRate: TextView
    var mTvNormalRate: TextView
    var mTvMiddleRate: TextView
    var mTvHighRate: TextView

    var mTvRelaxTitle: TextView
    var mTvNormalTitle: TextView
    var mTvMiddleTitle: TextView
    var mTvHighTitle: TextView

    var mTvRelaxZone: TextView
    var mTvNormalZone: TextView
    var mTvMiddleZone: TextView
    var mTvHighZone: TextView
    private var mTvPressAbout: TextView

    /**
     * levelTitle, levelZone and levelRate must keep the same length and the same row order,
     * because updatePressureZone uses a single index into all three.
     */
    private val levelTitle: ArrayList<TextView> = arrayListOf()
    private val levelZone: ArrayList<TextView> = arrayListOf()
    private val levelRate: ArrayList<TextView> = arrayListOf()

    init {
        mLayLabel = itemView.findViewById(R.id.LayPressurelabel)
        mLayTitle = itemView.findViewById(R.id.lay_title)
        mTvTitle = itemView.findViewById(R.id.tv_title)
        mTvDate = itemView.findViewById(R.id.tv_date)
        mTvRelax = itemView.findViewById(R.id.tv_level_relax)
        mTvNormal = itemView.findViewById(R.id.tv_level_normal)
        mTvMiddle = itemView.findViewById(R.id.tv_level_middle)
        mTvHigh = itemView.findViewById(R.id.tv_level_high)
        mLayContentOne = itemView.findViewById(R.id.lay_content_one)
        mLayContentTwo = itemView.findViewById(R.id.lay_content_two)
        // The numbered chart fields map to ids by position: One to the high chart, Two to the low
        // chart, Three to the average chart and Four to its own id.
        mStatisicsPressOne = itemView.findViewById(R.id.statisicsPressHigh)
        mStatisicsPressTwo = itemView.findViewById(R.id.statisicsPressLow)
        mStatisicsPressThree = itemView.findViewById(R.id.statisicsPressAvg)
        mStatisicsPressFour = itemView.findViewById(R.id.statisicsPressFour)
        mCirclePercentViewPress = itemView.findViewById(R.id.circle_progress_press)
        mTvTitle2 = itemView.findViewById(R.id.tv_title2)
        mLayPressExplain = itemView.findViewById(R.id.LayPressExplain)
        mTvPressRate = itemView.findViewById(R.id.tv_press_rate)
        mTvPressStatus = itemView.findViewById(R.id.tv_press_status)

        mTvRelaxRate = itemView.findViewById(R.id.tv_level_relax_rate)
        mTvNormalRate = itemView.findViewById(R.id.tv_level_normal_rate)
        mTvMiddleRate = itemView.findViewById(R.id.tv_level_middle_rate)
        mTvHighRate = itemView.findViewById(R.id.tv_level_high_rate)

        mTvRelaxTitle = itemView.findViewById(R.id.tv_level_relax_title)
        mTvNormalTitle = itemView.findViewById(R.id.tv_level_normal_title)
        mTvMiddleTitle = itemView.findViewById(R.id.tv_level_middle_title)
        mTvHighTitle = itemView.findViewById(R.id.tv_level_high_title)

        mTvRelaxZone = itemView.findViewById(R.id.tv_level_relax_zone)
        mTvNormalZone = itemView.findViewById(R.id.tv_level_normal_zone)
        mTvMiddleZone = itemView.findViewById(R.id.tv_level_middle_zone)
        mTvHighZone = itemView.findViewById(R.id.tv_level_high_zone)

        mTvPressAbout = itemView.findViewById(R.id.tv_press_about)

        // Rows in order: relax, normal, middle, high
        levelTitle.add(mTvRelaxTitle)
        levelTitle.add(mTvNormalTitle)
        levelTitle.add(mTvMiddleTitle)
        levelTitle.add(mTvHighTitle)

        levelZone.add(mTvRelaxZone)
        levelZone.add(mTvNormalZone)
        levelZone.add(mTvMiddleZone)
        levelZone.add(mTvHighZone)

        levelRate.add(mTvRelaxRate)
        levelRate.add(mTvNormalRate)
        levelRate.add(mTvMiddleRate)
        levelRate.add(mTvHighRate)
    }

    /**
     * Only the info text gets the listener. Passing null removes any listener set earlier.
     */
    fun setListener(clickListener: View.OnClickListener?) {
        mTvPressAbout.setOnClickListener(clickListener)
    }

    /**
     * Bean i fills row i, with rows fixed at indices 0 to 3. A list with more than four beans
     * throws IndexOutOfBoundsException at index 4. A shorter list leaves the rows after it showing
     * their previous contents, and an empty list changes nothing. For example, a bean at index 2
     * with percent 35 writes "35%" into the middle row's rate text.
     */
    fun updatePressureZone(pressPercentBean: ArrayList<PressureDetailPresenter.PressPercentBean>) {
        pressPercentBean.forEachIndexed { index, bean ->
            levelTitle[index].setText(bean.type.DesResId)
            // The level icon is drawn on the left of the title, and 0 for the other three sides
            // means no drawable there.
            levelTitle[index].setCompoundDrawablesWithIntrinsicBounds(bean.type.DrawableId, 0, 0, 0)
            levelZone[index].setText(bean.type.Zone)
            levelRate[index].text = "${bean.percent}%"
            // setTextColor(int) treats the value as an ARGB colour, so the rate text takes the
            // level's colour directly.
            levelRate[index].setTextColor(bean.type.Color)
        }
    }
}
