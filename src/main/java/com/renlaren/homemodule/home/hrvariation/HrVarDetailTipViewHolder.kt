/*
 * Caches the views of a detail tip item at construction: an average label and value, a state text,
 * a date and a content container. Each is looked up within the item view, so the date ID does not
 * clash with other holders.
 */
package com.renlaren.homemodule.home.hrvariation

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.view.BaseDetailComoTipViewHolder

/**
 * @ Des: 心率变异性详情页面提示View
 */
class HrVarDetailTipViewHolder(itemView: View) : BaseDetailComoTipViewHolder(itemView) {
    var mTvTipAvgDes: TextView
    var mTvTipAvg: TextView
    var mTvTipState: TextView
    var mTvTipDate: TextView
    var mLayTipContent: LinearLayout


    init {

        mTvTipAvgDes = itemView.findViewById(R.id.tv_avg_des)
        mTvTipAvg = itemView.findViewById(R.id.tv_avg_value)
        mTvTipState = itemView.findViewById(R.id.tv_state)
        mTvTipDate = itemView.findViewById(R.id.tv_date)
        mLayTipContent = itemView.findViewById(R.id.lay_content)

    }
}
