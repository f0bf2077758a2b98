/*
 * Caches the average value, state, date and content container views of one pressure tip row, found
 * by id once when the holder is built so each bind can reuse them.
 */
package com.renlaren.homemodule.home.press

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.view.BaseDetailComoTipViewHolder

class PressDetailTipViewHolder(itemView: View) : BaseDetailComoTipViewHolder(itemView) {
    var mTvTipAvg: TextView = itemView.findViewById(R.id.tv_avg_value)
    var mTvTipState: TextView = itemView.findViewById(R.id.tv_state)
    var mTvTipDate: TextView = itemView.findViewById(R.id.tv_date)
    var mLayTipContent: LinearLayout = itemView.findViewById(R.id.lay_content)
}
