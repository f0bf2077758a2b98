/*
 * Holds the views of the bottom section of a heart-rate detail list and fills its heart-rate zone
 * rows. Every child view is looked up once in init. The four zone title views and the four zone
 * rate views are then grouped into two parallel lists indexed by row. updateHeartrateZone writes
 * each percent bean into those rows. setListener attaches one click listener to the about text.
 */
package com.renlaren.homemodule.home.heartrate

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.view.BaseDetailViewHolder
import com.renlaren.viewlib.view.ChartDetailStatisticsView
import com.renlaren.viewlib.view.CirclePercentView

class HeartrateDetailBottomViewHolder(itemView: View) : BaseDetailViewHolder(itemView) {
    lateinit var mLayTitle: LinearLayout
    lateinit var mTvTitle: TextView
    lateinit var mTvDate: TextView

    lateinit var mLayContentOne: LinearLayout
    lateinit var mLayContentTwo: LinearLayout
    lateinit var mLayContentThree: LinearLayout
    lateinit var mStatisicsHrOne: ChartDetailStatisticsView
    lateinit var mStatisicsHrTwo: ChartDetailStatisticsView
    lateinit var mStatisicsHrThree: ChartDetailStatisticsView
    lateinit var mStatisicsHrFour: ChartDetailStatisticsView
    lateinit var mStatisicsHrFive: ChartDetailStatisticsView
    lateinit var mCirclePercentViewHr: CirclePercentView

    lateinit var mTvTitle2: TextView

    lateinit var mLayHrExplain: LinearLayout
    lateinit var mTvHrPercent: TextView
    lateinit var mTvLevelRate: TextView
    lateinit var mTvLevelRate2: TextView
    lateinit var mTvLevelRate3: TextView
    lateinit var mTvLevelRate4: TextView
    lateinit var mTvLevelTitle: TextView
    lateinit var mTvLevelTitle2: TextView
    lateinit var mTvLevelTitle3: TextView
    lateinit var mTvLevelTitle4: TextView
    lateinit var mTvHrStatus: TextView
    lateinit var mTvHrAbout: TextView
    /**
     * Parallel to levelRate: index k holds the title and rate views of zone row k+1.
     */
    private val levelTitle: ArrayList<TextView>
    private val levelRate: ArrayList<TextView>

    init {
        mLayTitle = itemView.findViewById(R.id.lay_title)
        mTvTitle = itemView.findViewById(R.id.tv_title)
        mTvDate = itemView.findViewById(R.id.tv_date)
        mLayContentOne = itemView.findViewById(R.id.lay_content_one)
        mLayContentTwo = itemView.findViewById(R.id.lay_content_two)
        mLayContentThree = itemView.findViewById(R.id.lay_content_three)
        // The first three statistics fields are bound to the ids named high, low and average, in
        // that order.
        mStatisicsHrOne = itemView.findViewById(R.id.statisicsHrHigh)
        mStatisicsHrTwo = itemView.findViewById(R.id.statisicsHrLow)
        mStatisicsHrThree = itemView.findViewById(R.id.statisicsHrAvg)
        mStatisicsHrFour = itemView.findViewById(R.id.statisicsHrFour)
        mStatisicsHrFive = itemView.findViewById(R.id.statisicsHrFive)
        mCirclePercentViewHr = itemView.findViewById(R.id.circle_progress_hr)

        mTvTitle2 = itemView.findViewById(R.id.tv_title2)

        mLayHrExplain = itemView.findViewById(R.id.LayHrExplain)
        mTvHrPercent = itemView.findViewById(R.id.tv_hr_percent)
        mTvLevelRate = itemView.findViewById(R.id.tv_level1_rate)
        mTvLevelRate2 = itemView.findViewById(R.id.tv_level2_rate)
        mTvLevelRate3 = itemView.findViewById(R.id.tv_level3_rate)
        mTvLevelRate4 = itemView.findViewById(R.id.tv_level4_rate)
        mTvLevelTitle = itemView.findViewById(R.id.tv_level1)
        mTvLevelTitle2 = itemView.findViewById(R.id.tv_level2)
        mTvLevelTitle3 = itemView.findViewById(R.id.tv_level3)
        mTvLevelTitle4 = itemView.findViewById(R.id.tv_level4)

        mTvHrStatus = itemView.findViewById(R.id.tv_hr_status)
        mTvHrAbout = itemView.findViewById(R.id.tv_hr_about)

        // List order must follow tv_level1 to tv_level4 so that the list index matches the row
        // that updateHeartrateZone writes.
        levelTitle = arrayListOf(mTvLevelTitle, mTvLevelTitle2, mTvLevelTitle3, mTvLevelTitle4)
        levelRate = arrayListOf(mTvLevelRate, mTvLevelRate2, mTvLevelRate3, mTvLevelRate4)

    }

    /**
     * The same listener object is what the caller receives when the about text is tapped.
     */
    fun setListener(clickListener: View.OnClickListener?) {

        mTvHrAbout.setOnClickListener(clickListener)
    }


    @SuppressLint("SetTextI18n")
    fun updateHeartrateZone(percentBean: ArrayList<HeartrateDetailPresenter.HeartratePercentBean>) {
        // Index 0 of percentBean is skipped and bean i fills row i-1. With five beans, beans 1 to
        // 4 fill rows 0 to 3. With one bean or none, nothing changes. With fewer than five, the
        // later rows keep their earlier text. A sixth bean would index past the four rows and
        // throw.
        for (i in 1 until percentBean.size) {
            var bean = percentBean[i]
            levelTitle[i - 1].setText(bean.type.DesResId)
            // The zone icon goes at the start of the title at its intrinsic size; the zeros leave
            // the other three sides without a drawable.
            levelTitle[i - 1].setCompoundDrawablesWithIntrinsicBounds(bean.type.DrawableId, 0, 0, 0);
            // A percent of 35 is shown as "35%".
            levelRate[i - 1].setText("${bean.percent}%")
            // setTextColor takes a resolved color value, so type.Color is used as the color itself
            // and not as a resource id.
            levelRate[i - 1].setTextColor(bean.type.Color)
        }
    }

}
