/*
 * Holds the views for the exercise detail tip item: a content container, a date label, and two
 * value-and-unit text pairs. Each view is found once from the item view when the holder is built.
 */
package com.renlaren.homemodule.home.exercise

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.view.BaseDetailComoTipViewHolder

class ExerciseDetailTipViewHolder(itemView: View) : BaseDetailComoTipViewHolder(itemView) {

    var mLayTipContent: LinearLayout = itemView.findViewById(R.id.lay_content)
    val mTvDate: TextView = itemView.findViewById(R.id.tv_date)

    val mTvValueLeft: TextView = itemView.findViewById(R.id.tv_value_left)
    val mTvUnitLeft: TextView = itemView.findViewById(R.id.tv_unit_left)

    val mTvValueRight: TextView = itemView.findViewById(R.id.tv_value_right)
    val mTvUnitRight: TextView = itemView.findViewById(R.id.tv_unit_right)

}
