/*
 * Holds the views of the tip shown at the top of the step detail: the average value, the date and
 * a container for further content. Each is found once by id in the item view.
 */
package com.renlaren.homemodule.home.step

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.view.BaseDetailComoTipViewHolder

/**
 * 描述：步数（顶部提示内容）
 */
class StepDetailTipViewHolder(itemView: View) : BaseDetailComoTipViewHolder(itemView) {

    var mTvTipAvg: TextView = itemView.findViewById(R.id.tv_avg_value)
    var mTvTipDate: TextView = itemView.findViewById(R.id.tv_date)
    var mLayTipContent: LinearLayout = itemView.findViewById(R.id.lay_content)
}
