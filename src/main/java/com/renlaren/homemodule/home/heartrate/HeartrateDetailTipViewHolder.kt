/*
 * Holds the views of a heart-rate tip row. The init block looks up the average value, state, date
 * and content container once, so callers can fill them directly.
 */
package com.renlaren.homemodule.home.heartrate

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.view.BaseDetailComoTipViewHolder

class HeartrateDetailTipViewHolder(itemView: View) : BaseDetailComoTipViewHolder(itemView) {
    lateinit var mTvTipAvg: TextView
    lateinit var mTvTipState: TextView
    lateinit var mTvTipDate: TextView
    lateinit var mLayTipContent: LinearLayout

    init {
        mTvTipAvg = itemView.findViewById(R.id.tv_avg_value)
        mTvTipState = itemView.findViewById(R.id.tv_state)
        mTvTipDate = itemView.findViewById(R.id.tv_date)
        mLayTipContent = itemView.findViewById(R.id.lay_content)
    }

}
