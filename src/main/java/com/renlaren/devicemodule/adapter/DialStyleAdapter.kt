/*
 * Shows style choices as images with a selection border that follows isSelected. The circle or
 * square layout is chosen once from isCircle and cannot change later.
 */
package com.renlaren.devicemodule.adapter

import com.renlaren.baselib.base.utils.GlideUtils
import android.view.View
import android.widget.ImageView
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.DialPositionBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 样式
 */
class DialStyleAdapter(
    private val isCircle: Boolean,
    data: MutableList<DialPositionBean>
) : BaseQuickAdapter<DialPositionBean, BaseViewHolder>(
    if (isCircle) {
        R.layout.item_dial_style_circle
    } else {
        R.layout.item_dial_style
    }, data
) {

    override fun convert(holder: BaseViewHolder, item: DialPositionBean) {

        // The Base64 field goes straight to GlideUtils.load as the image source, not through
        // Base64BitmapDecoder as in the other adapters.
        GlideUtils.load(
            context,
            holder.getView<ImageView>(R.id.iv_style),
            item.dialPositionImageBase64
        )
        holder.getView<View>(R.id.selector_bor).isSelected = item.isSelected
    }
}
