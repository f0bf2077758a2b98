/*
 * Subclasses share a bottom tip container and five divider-line views, each looked up once from
 * the item view at construction.
 */
package com.renlaren.homemodule.home.view

import android.view.View
import android.widget.LinearLayout
import com.renlaren.homemodule.R

abstract class BaseDetailComoTipViewHolder(itemView: View) : BaseDetailViewHolder(itemView) {

    /**
     * A missing id fails construction, because these fields are non-null.
     */
    val mLayTipBottom: LinearLayout = itemView.findViewById(R.id.lay_tip_bottom)

    val mTopLine: View = itemView.findViewById(R.id.line_top)
    val mMiddleLine: View = itemView.findViewById(R.id.line_middle)
    val mBottomLine: View = itemView.findViewById(R.id.line_bottom)

    val mLeftLine: View = itemView.findViewById(R.id.line_left)
    val mRightLine: View = itemView.findViewById(R.id.line_right)
}
