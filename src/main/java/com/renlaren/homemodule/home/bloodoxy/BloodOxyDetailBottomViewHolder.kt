/*
 * Holds the bottom detail section of the blood-oxygen screen: the constructor looks up each child
 * view from the item layout once, so binding code can set text and visibility on the fields
 * without repeated lookups. The only behavior beyond these lookups is forwarding a click listener
 * to the "about" text view.
 */
package com.renlaren.homemodule.home.bloodoxy

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.view.BaseDetailViewHolder
import com.renlaren.viewlib.view.ChartDetailStatisticsView

class BloodOxyDetailBottomViewHolder(itemView: View) : BaseDetailViewHolder(itemView) {
    var mLayLabel: LinearLayout
    var mLayTitle: LinearLayout

    // 血氧视图
    var mTvTitle: TextView
    var mTvDate: TextView
    var mTvGeneral: TextView
    var mTvNormal: TextView
    var mTvHigh: TextView

    var mLayContentOne: LinearLayout
    var mLayContentTwo: LinearLayout
    var mStatisicsBloodOxyOne: ChartDetailStatisticsView
    var mStatisicsBloodOxyTwo: ChartDetailStatisticsView
    var mStatisicsBloodOxyThree: ChartDetailStatisticsView
    var mStatisicsBloodOxyFour: ChartDetailStatisticsView

    var mTvBloodOxyAbout: TextView

    init {
        mLayLabel = itemView.findViewById(R.id.LayBloodOxylabel)
        mLayTitle = itemView.findViewById(R.id.lay_title)
        mTvTitle = itemView.findViewById(R.id.tv_title)
        mTvDate = itemView.findViewById(R.id.tv_date)
        mTvGeneral = itemView.findViewById(R.id.tv_level_general)
        mTvNormal = itemView.findViewById(R.id.tv_level_normal)
        mTvHigh = itemView.findViewById(R.id.tv_level_high)

        mLayContentOne = itemView.findViewById(R.id.lay_content_one)
        mLayContentTwo = itemView.findViewById(R.id.lay_content_two)
        // The numbered fields map to layout ids in the order High, Low, Avg, Four, so binding code
        // must follow the ids and not the field numbers.
        mStatisicsBloodOxyOne = itemView.findViewById(R.id.statisicsBloodOxyHigh)
        mStatisicsBloodOxyTwo = itemView.findViewById(R.id.statisicsBloodOxyLow)
        mStatisicsBloodOxyThree = itemView.findViewById(R.id.statisicsBloodOxyAvg)
        mStatisicsBloodOxyFour = itemView.findViewById(R.id.statisicsBloodOxyFour)

        mTvBloodOxyAbout = itemView.findViewById(R.id.tv_bloodoxy_about)
    }

    /**
     * Passing null removes any listener set before; the text view stays clickable.
     */
    fun setListener(clickListener: View.OnClickListener?) {
        mTvBloodOxyAbout.setOnClickListener(clickListener)
    }
}
