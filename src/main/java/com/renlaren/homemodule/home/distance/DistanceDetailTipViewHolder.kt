/*
 * Holds the tip views of the distance detail screen: an average value, a state label, a date and a
 * content container. Each is found in itemView by id and cast once when the holder is built.
 */
package com.renlaren.homemodule.home.distance

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.view.BaseDetailComoTipViewHolder

class DistanceDetailTipViewHolder(itemView: View) : BaseDetailComoTipViewHolder(itemView) {
    var mTvTipAvg: TextView
    var mTvTipState: TextView
    var mTvTipDate: TextView
    var mLayTipContent: LinearLayout

    /**
     * A missing id or a different widget type here makes construction throw.
     */
    init {
        mTvTipAvg = itemView.findViewById(R.id.tv_avg_value) as TextView
        mTvTipState = itemView.findViewById(R.id.tv_state) as TextView
        mTvTipDate = itemView.findViewById(R.id.tv_date) as TextView
        mLayTipContent = itemView.findViewById(R.id.lay_content) as LinearLayout
    }
}
