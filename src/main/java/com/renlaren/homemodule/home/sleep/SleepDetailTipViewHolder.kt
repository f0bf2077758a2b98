/*
 * Holds the views of one sleep tip row, looked up by id once at construction so binding code can
 * fill them directly. Only mLayTipContent can be reassigned. The date, type, two value-and-unit
 * pairs and detail text are fixed references.
 */
package com.renlaren.homemodule.home.sleep

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.view.BaseDetailComoTipViewHolder

class SleepDetailTipViewHolder(itemView: View):BaseDetailComoTipViewHolder(itemView) {
    var mLayTipContent: LinearLayout = itemView.findViewById(R.id.lay_content)
    val mTvDate: TextView = itemView.findViewById(R.id.tv_date)
    val mTvType: TextView = itemView.findViewById(R.id.tv_type)
    val mTvValueLeft: TextView = itemView.findViewById(R.id.tv_value_left)

    val mTvUnitLeft: TextView = itemView.findViewById(R.id.tv_unit_left)
    val mTvValueRight: TextView = itemView.findViewById(R.id.tv_value_right)
    val mTvUnitRight: TextView = itemView.findViewById(R.id.tv_unit_right)
    val mTvDetail :TextView = itemView.findViewById(R.id.tv_detail)
}
