/*
 * Caches the child views of one bottom detail row for the distance screen, so callers can fill in
 * the title, date, totals and completion ring without looking views up again. Every field is
 * assigned in the init block by finding it in itemView by resource id and casting it to a concrete
 * widget type. A layout that lacks any of these ids, or uses a different widget type for one,
 * therefore makes construction throw. The base BaseDetailViewHolder receives the same itemView.
 */
package com.renlaren.homemodule.home.distance

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.view.BaseDetailViewHolder
import com.renlaren.viewlib.view.ChartDetailStatisticsView
import com.renlaren.viewlib.view.CirclePercentView

class DistanceDetailBottomViewHolder(itemView: View) : BaseDetailViewHolder(itemView) {
    var mLayTitle: LinearLayout
    var mTvTitle: TextView
    var mTvDate: TextView

    var mLayContentOne: LinearLayout
    var mLayContentTwo: LinearLayout

    var mStatisicsDistance: ChartDetailStatisticsView
    var mStatisicsCompletionRate: LinearLayout
    var mCircleProgressLay: RelativeLayout
    var mCirclePercentView: CirclePercentView
    var mIconDistanceRate: ImageView
    var mTvDistanceRateValue: TextView
    var mTvDistanceUnit: TextView
    var mTvDistanceDes: TextView

    var mStatisicsDistanceMax: ChartDetailStatisticsView
    var mStatisicsDistanceAvg: ChartDetailStatisticsView

    /**
     * The lookups run once per holder, and every field has a non-null type, so each cast must
     * succeed before the holder can be used.
     */
    init {
        mLayTitle = itemView.findViewById(R.id.lay_title) as LinearLayout
        mTvTitle = itemView.findViewById(R.id.tv_title) as TextView
        mTvDate = itemView.findViewById(R.id.tv_date) as TextView

        mLayContentOne = itemView.findViewById(R.id.lay_content_one) as LinearLayout
        mLayContentTwo = itemView.findViewById(R.id.lay_content_two) as LinearLayout

        mStatisicsDistance = itemView.findViewById(R.id.statisicsDistance) as ChartDetailStatisticsView
        // This field is bound to the id statisicsDistanceComplation, whose spelling differs from
        // the field name.
        mStatisicsCompletionRate = itemView.findViewById(R.id.statisicsDistanceComplation) as LinearLayout
        mCircleProgressLay = itemView.findViewById(R.id.circleProgressLay) as RelativeLayout
        mCirclePercentView = itemView.findViewById(R.id.circle_progress) as CirclePercentView
        mIconDistanceRate = itemView.findViewById(R.id.iv_rate_icon) as ImageView
        mTvDistanceRateValue = itemView.findViewById(R.id.tv_distance_rate_value) as TextView
        mTvDistanceUnit = itemView.findViewById(R.id.tv_distance_unit) as TextView
        mTvDistanceDes = itemView.findViewById(R.id.tv_distance_des) as TextView

        // The max and average views have the same ChartDetailStatisticsView type as
        // mStatisicsDistance.
        mStatisicsDistanceMax = itemView.findViewById(R.id.statisicsDistanceMax) as ChartDetailStatisticsView
        mStatisicsDistanceAvg = itemView.findViewById(R.id.statisicsDistanceAvg) as ChartDetailStatisticsView

    }

    fun setListener(clickListener: View.OnClickListener?) {
    }
}
