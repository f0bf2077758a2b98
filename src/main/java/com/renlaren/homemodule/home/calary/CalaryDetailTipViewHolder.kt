/*
 * Holds the views of the calorie detail top tip, namely the average value, state text, date text
 * and content container, each looked up by id once when the holder is created.
 */
package com.renlaren.homemodule.home.calary

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.view.BaseDetailComoTipViewHolder

/**
 * 描述：卡路里（顶部提示内容）
 */
class CalaryDetailTipViewHolder(itemView: View) : BaseDetailComoTipViewHolder(itemView) {

    var mTvTipAvg: TextView
    var mTvTipState: TextView
    var mTvTipDate: TextView
    var mLayTipContent: LinearLayout

    init {
        mTvTipAvg = itemView.findViewById(R.id.tv_avg_value)
        mTvTipState = itemView.findViewById(R.id.tv_state)
        // The id tv_date is also used by the bottom holder. It causes no clash because each lookup
        // searches only its own itemView.
        mTvTipDate = itemView.findViewById(R.id.tv_date)
        mLayTipContent = itemView.findViewById(R.id.lay_content)
    }

}
