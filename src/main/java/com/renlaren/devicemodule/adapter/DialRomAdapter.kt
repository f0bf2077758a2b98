/*
 * Binds a fixed item_dial_check row for each DialRomBean, showing its size, a selected or
 * unselected mark that follows isSelected, and a preview image.
 */
package com.renlaren.devicemodule.adapter

import com.renlaren.baselib.base.utils.GlideUtils
import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.DialRomBean
import com.renlaren.reslib.R.mipmap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import image.Base64BitmapDecoder

//表盘列表适配器
class DialRomAdapter(data: MutableList<DialRomBean>) :
    BaseQuickAdapter<DialRomBean, BaseViewHolder>(R.layout.item_dial_check, data) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DialRomBean) {
        val tvSize = holder.getView<TextView>(R.id.tv_dial_size)
        // Integer division truncates to whole kilobytes. A dialSize of 1500 shows "1kb", and any
        // size under 1024 shows "0kb".
        tvSize.text = "${item.dialSize / 1024}kb"
        tvSize.isSelected = item.isSelected
        if (item.isSelected) {
            holder.setImageResource(R.id.iv_selected, mipmap.ic_dial_selected)
        } else {
            holder.setImageResource(R.id.iv_selected, mipmap.ic_dial_un_selected)
        }
        // The preview tries Base64 first, then previewUrl through Glide. Otherwise the image is
        // cleared so a recycled row does not keep a previous entry's picture.
        if (!item.previewBase64.isNullOrEmpty()) {
            holder.setImageBitmap(R.id.iv_path, Base64BitmapDecoder.decode(item.previewBase64))
        } else if (!item.previewUrl.isNullOrEmpty()) {
            GlideUtils.load(context, holder.getView<ImageView>(R.id.iv_path), item.previewUrl)
        } else {
            holder.setImageBitmap(R.id.iv_path, null)
        }
    }
}
