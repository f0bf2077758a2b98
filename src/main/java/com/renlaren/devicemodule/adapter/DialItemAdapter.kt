/*
 * Binds watch-face rows: the name, a selected background when the face is current, and a preview
 * image. The layout is fixed at construction. A dialScale of 1 picks item_dial_1_47 whatever
 * isRound is. Any other scale picks the round or square layout by isRound.
 */
package com.renlaren.devicemodule.adapter

import com.renlaren.baselib.base.utils.GlideUtils
import android.view.View
import android.widget.ImageView
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.DialItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import image.Base64BitmapDecoder

/**
 *  表盘项适配器
 */
class DialItemAdapter(
    dialScale: Int,
    isRound: Boolean,
    data: MutableList<DialItemBean>
) : BaseQuickAdapter<DialItemBean, BaseViewHolder>(
    when (dialScale) {
        1 -> R.layout.item_dial_1_47
        else -> when (isRound) {
            true -> R.layout.item_dial_round
            else -> R.layout.item_dial
        }
    },
    data
) {

    override fun convert(holder: BaseViewHolder, item: DialItemBean) {
        holder.setText(R.id.tv_dial_name, item.dialName)
        holder.getView<View>(R.id.bg).isSelected = item.isCurrent
        // A non-empty Base64 preview takes priority over imgPath. Only a null or empty preview
        // falls back to loading the image path.
        if (item.previewBase64.isNullOrEmpty()) {
            //按图片路径加载
            GlideUtils.load(context, holder.getView<ImageView>(R.id.bg_dial), item.imgPath)
        } else {
            //解码 Base64 预览图
            holder.setImageBitmap(R.id.bg_dial, Base64BitmapDecoder.decode(item.previewBase64))
        }
    }
}
