/*
 * Binds the home tips card. On each bind it clears tipLayout and inflates one notice view for each
 * of the last showCount tips from the HomeAdapter callback. Each notice shows the tip's icon,
 * title and description and carries its type as the view tag. Tapping the close icon removes the
 * notice and reports tipRemove; tapping the notice reports tipClick.
 */
package com.renlaren.homemodule.home.adapter

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.homemodule.R
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import homecard.HomeCardBean

class MsgCardProvider : BaseItemProvider<HomeCardBean?>() {

    private val showCount = 1

    override val itemViewType: Int = 1

    override val layoutId: Int = R.layout.item_tip_layout

    override fun convert(holder: BaseViewHolder, item: HomeCardBean?) {
        // Clearing first keeps rebinds from stacking duplicate notices.
        val currentTipLayout = holder.getViewOrNull<LinearLayout>(R.id.tipLayout)?.apply { removeAllViews() }
        (getAdapter() as HomeAdapter).callback.tips?.let { tips ->
            // Only the last showCount tips are shown
            val size = tips.size - 1
            // With showCount 1 and 4 tips, sizei is 3 and size is 3, so only tips[3] is shown.
            // With no tips, size is -1 and the range 0..-1 is empty.
            val sizei = if (tips.size > showCount) tips.size - showCount else 0
            for (i in sizei..size) {
                tips[i].let { tipBean ->
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_msg_notice, currentTipLayout, false).let { view ->
                            val ivNoticeIcon = view.findViewById<ImageView>(R.id.notice_icon)
                            val ivClose = view.findViewById<ImageView>(R.id.iv_close)
                            val tvTitle = view.findViewById<TextView>(R.id.notice_title)
                            val tvDes = view.findViewById<TextView>(R.id.notice_des)

                            ivNoticeIcon.setImageResource(tipBean.iconRes)
                            tvTitle.text = tipBean.title
                            tvDes.text = tipBean.des
                            view.tag = tipBean.type

                            ivClose.setOnClickListener {
                                // The notice is removed from the layout directly, without a
                                // rebind.
                                currentTipLayout?.removeView(view)
                                (getAdapter() as HomeAdapter).callback.tipRemove(tipBean)
                            }
                            view.setOnClickListener {
                                (getAdapter() as HomeAdapter).callback.tipClick(tipBean)
                            }
                            currentTipLayout?.addView(view)
                        }
                }
            }
        }
    }
}
