/*
 * Draws one color swatch per ColorBean and shows a selector view only on the rows whose bean is
 * marked selected.
 */
package com.renlaren.devicemodule.adapter

import android.view.View
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.ColorBean
import com.renlaren.viewlib.view.PointView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ColorAdapter(data: MutableList<ColorBean>) : BaseQuickAdapter<ColorBean, BaseViewHolder>(R.layout.item_colors, data) {
    override fun convert(holder: BaseViewHolder, item: ColorBean) {
        val point = holder.getView<PointView>(R.id.pv_color)
        val selector = holder.getView<View>(R.id.selector)
        point.setPointColor(item.color)
        // Selection is read from the bean on each bind, so callers change isSelected and then
        // notify the adapter to move the highlight.
        selector.setVisibility(if (item.isSelected) View.VISIBLE else View.GONE)
    }
}
