/*
 * Holds the tip views of the stand-detail screen, found by id in itemView at creation: a content
 * container, a date text, and a left value with its unit.
 */
package com.renlaren.homemodule.home.stand

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.view.BaseDetailComoTipViewHolder

/**
 * @desc : 站立详情tip ViewHolder
 */
class StandDetailTipViewHolder(itemView: View) : BaseDetailComoTipViewHolder(itemView) {

    var mLayTipContent: LinearLayout = itemView.findViewById(R.id.lay_content)

    val mTvDate: TextView = itemView.findViewById(R.id.tv_date)

    val mTvValueLeft: TextView = itemView.findViewById(R.id.tv_value_left)

    val mTvUnitLeft: TextView = itemView.findViewById(R.id.tv_unit_left)

}
