/*
 * Binds background picture choices in a circle or square layout fixed by isCircle. The rows are an
 * add tile plus picked pictures.
 */
package com.renlaren.devicemodule.adapter

import android.graphics.BitmapFactory
import android.view.View
import json.JsonUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.PicBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 表盘图片选择适配器
 */
class PictureAdapter(val isCircle: Boolean, data: MutableList<PicBean>) :
    BaseQuickAdapter<PicBean, BaseViewHolder>(
        if (isCircle) {
            R.layout.item_dial_bg_select_circle
        } else {
            R.layout.item_dial_bg_select
        }, data
    ) {
    override fun convert(holder: BaseViewHolder, item: PicBean) {
        val bor = holder.getView<View>(R.id.selector_bor)
        LogUtils.log(LogUtils.level, "PictureAdapter", "picture ${JsonUtils.toJson(item)}")
        // Type 0 is the add tile: the add icon and root show, delete and the picture are hidden,
        // and its border is always selected. Any other type shows the picture, shows delete only
        // when isEditable holds, and has a border that follows isSelected.
        if (item.type == 0) {
            holder.setVisible(R.id.iv_add, true)
            holder.setVisible(R.id.root, true)
            holder.setVisible(R.id.iv_del, false)
            holder.setVisible(R.id.iv_path, false)
            bor.isSelected = true
        } else {
            holder.setVisible(R.id.iv_add, false)
            holder.setVisible(R.id.root, false)
            holder.setVisible(R.id.iv_del, item.isEditable)
            holder.setVisible(R.id.iv_path, true)
            // picUrl is read as a local file path and decoded at full size during binding.
            holder.setImageBitmap(R.id.iv_path, BitmapFactory.decodeFile(item.picUrl))
            bor.isSelected = item.isSelected
        }
    }
}
