/*
 * Holds the views for the bottom summary section of the exercise detail screen. It finds each view
 * once, when the holder is built. These include a title row, two content rows, three statistics
 * views, and a circular completion-rate block with its icon and text. setUnit writes a duration
 * into a statistics view as an hour part and a minute part.
 */
package com.renlaren.homemodule.home.exercise

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.helper.getString
import com.renlaren.homemodule.home.view.BaseDetailViewHolder
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.view.ChartDetailStatisticsView
import com.renlaren.viewlib.view.CirclePercentView

class ExerciseDetailBottomViewHolder(itemView: View) : BaseDetailViewHolder(itemView) {

    /**
     * Every lookup runs in the constructor, so the layout passed in must contain each of these
     * ids.
     */
    var mLayTitle: LinearLayout = itemView.findViewById(R.id.lay_title)
    var mTvTitle: TextView = itemView.findViewById(R.id.tv_title)
    var mTvDate: TextView = itemView.findViewById(R.id.tv_date)
    var mLayContentOne: LinearLayout = itemView.findViewById(R.id.lay_content_one)
    var mLayContentTwo: LinearLayout = itemView.findViewById(R.id.lay_content_two)

    var mStatisicsExercise: ChartDetailStatisticsView = itemView.findViewById(R.id.statisicsExercise)

    var mStatisicsCompletionRate: LinearLayout = itemView.findViewById(R.id.statisicsExerciseComplation)

    var mCircleProgressLay: RelativeLayout = itemView.findViewById(R.id.circleProgressLay)
    var mCirclePercentView: CirclePercentView = itemView.findViewById(R.id.circle_progress)
    var mIconExerciseRate: ImageView = itemView.findViewById(R.id.iv_rate_icon)
    var mTvExerciseRateValue: TextView = itemView.findViewById(R.id.tv_exercise_rate_value)
    var mTvExerciseUnit: TextView = itemView.findViewById(R.id.tv_exercise_unit)
    var mTvExerciseDes: TextView = itemView.findViewById(R.id.tv_exercise_des)

    var mStatisicsExerciseMax: ChartDetailStatisticsView = itemView.findViewById(R.id.statisicsExerciseMax)

    var mStatisicsExerciseAvg: ChartDetailStatisticsView = itemView.findViewById(R.id.statisicsExerciseAvg)

    fun setListener(clickListener: View.OnClickListener?) {
    }

    /**
     * Treats time as minutes and splits it into whole hours and leftover minutes. For example, 135
     * becomes hour title "2" and minute title "15", while 45 leaves the hour pair blank and shows
     * "45".
     */
    fun setUnit(time: Long, statisticsView: ChartDetailStatisticsView) {
        val minute = 60
        val hour = time / minute
        val min = time % minute
        if (hour > 0) {
            statisticsView.setTitle(hour.toString())
            statisticsView.setUnit(getString(ResR.string.str_hour_unit))
        } else {
            // The hour pair is cleared on purpose, so an hour value from an earlier call on the
            // same view does not stay on screen.
            statisticsView.setTitle("")
            statisticsView.setUnit("")
        }

        // The minute pair is always set, even when it is zero, so 120 shows "2" hours and "0"
        // minutes.
        statisticsView.setTitle2(min.toString())
        statisticsView.setUnit2(getString(ResR.string.str_min_unit))
    }
}
