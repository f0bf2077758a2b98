/*
 * Caches the views of the blood-oxygen tip item: a left and a right value-and-unit pair, a date
 * text and a content container, each looked up once in the constructor.
 */
package com.renlaren.homemodule.home.bloodoxy

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.view.BaseDetailComoTipViewHolder

class BloodOxyDetailTipViewHolder(itemView: View) : BaseDetailComoTipViewHolder(itemView) {
    val mTvValueLeft: TextView
    val mTvUnitLeft: TextView
    val mTvValueRight: TextView
    val mTvUnitRight: TextView
    /**
     * Unlike the value and unit views above, these two are var and can be reassigned after
     * construction.
     */
    var mTvTipDate: TextView
    var mLayTipContent: LinearLayout

    init {
        mTvValueLeft = itemView.findViewById(R.id.tv_value_left)
        mTvUnitLeft = itemView.findViewById(R.id.tv_unit_left)
        mTvValueRight = itemView.findViewById(R.id.tv_value_right)
        mTvUnitRight = itemView.findViewById(R.id.tv_unit_right)
        mTvTipDate = itemView.findViewById(R.id.tv_date)
        mLayTipContent = itemView.findViewById(R.id.lay_content)
    }
}
