/*
 * Shows the font choices for custom dials as images, marking the selected choice through the row
 * view's selected state.
 */
package com.renlaren.devicemodule.adapter

import android.widget.ImageView
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.DialFontBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DialCustomFontAdapter(data: MutableList<DialFontBean>) : BaseQuickAdapter<DialFontBean, BaseViewHolder>(R.layout.item_dial_custom_font, data) {
    override fun convert(holder: BaseViewHolder, item: DialFontBean) {
        val itemFont = holder.getView<ImageView>(R.id.iv_font)
        itemFont.setImageResource(item.fontRes)
        // Setting isSelected on the whole row lets state-based backgrounds in the layout reflect
        // the bean's selection.
        holder.itemView.isSelected = item.isSelected
    }
}
