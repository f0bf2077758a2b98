/*
 * Shows each DialLabelBean's label text in an item_lable row, with no other binding or click
 * handling.
 */
package com.renlaren.devicemodule.adapter

import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.DialLabelBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *  表盘标签
 */
class LabelAdapter(data: MutableList<DialLabelBean>) :
    BaseQuickAdapter<DialLabelBean, BaseViewHolder>(R.layout.item_lable, data) {

    override fun convert(holder: BaseViewHolder, item: DialLabelBean) {
        holder.setText(R.id.tv_label, item.label)
    }
}
