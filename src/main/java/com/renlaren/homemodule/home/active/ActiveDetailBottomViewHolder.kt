/*
 * Holds the bottom section of an activity detail list. It looks up six HomeActiveItemView tiles by
 * id once, when the holder is created, so later binding can reach them directly. setListener sends
 * clicks from the step, calorie, distance, workout and stand tiles to one shared listener, so that
 * listener must tell them apart by the clicked view.
 */
package com.renlaren.homemodule.home.active

import android.view.View
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.view.BaseDetailViewHolder
import com.renlaren.viewlib.view.HomeActiveItemView

class ActiveDetailBottomViewHolder(itemView: View) : BaseDetailViewHolder(itemView) {
    var mLayStep: HomeActiveItemView
    var mLayCal: HomeActiveItemView
    var mLayDis: HomeActiveItemView
    var mLayWorkoutDur: HomeActiveItemView
    var mLayStand: HomeActiveItemView
    var mLayFloors: HomeActiveItemView

    init {
        mLayStep = itemView.findViewById(R.id.stepLayout)
        mLayCal = itemView.findViewById(R.id.calLayout)
        mLayDis = itemView.findViewById(R.id.disLayout)
        mLayWorkoutDur = itemView.findViewById(R.id.workoutLayout)
        mLayStand = itemView.findViewById(R.id.standLayout)
        mLayFloors = itemView.findViewById(R.id.floorLayout)
    }

    /**
     * Passing null removes click handling from these tiles.
     */
    fun setListener(listener: View.OnClickListener?) {
        mLayStep.setOnClickListener(listener)
        mLayCal.setOnClickListener(listener)
        mLayDis.setOnClickListener(listener)
        mLayWorkoutDur.setOnClickListener(listener)
        mLayStand.setOnClickListener(listener)
    }
}
