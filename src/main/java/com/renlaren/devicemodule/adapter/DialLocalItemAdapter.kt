package com.renlaren.devicemodule.adapter

import com.renlaren.baselib.base.utils.GlideUtils
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.DialItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import image.Base64BitmapDecoder

/**
 * The row layout follows isRound, given to the constructor and changed by setDialRound.
 */
class DialLocalItemAdapter(
    data: MutableList<DialItemBean>,
    private var isRound: Boolean
) : BaseQuickAdapter<DialItemBean, BaseViewHolder>(
    if (isRound) {
        R.layout.item_local_dial_circle
    } else {
        R.layout.item_local_dial
    }, data
) {

    // Stores the new shape and rebinds every row. The row type is the shape's layout, so the rows
    // are made anew in it.
    @SuppressLint("NotifyDataSetChanged")
    fun setDialRound(isRound: Boolean) {
        this.isRound = isRound
        notifyDataSetChanged()
    }

    override fun getDefItemViewType(position: Int) =
        if (isRound) R.layout.item_local_dial_circle else R.layout.item_local_dial

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) = createBaseViewHolder(parent, viewType)

    override fun convert(holder: BaseViewHolder, item: DialItemBean) {
        holder.setText(R.id.tv_dial_name, item.dialName)
        holder.getView<View>(R.id.bg).isSelected = item.isCurrent
        //有图片路径时按路径加载，否则解码 Base64 预览图
        if (!item.imgPath.isNullOrEmpty()) {
            // Unlike DialItemAdapter, a path takes priority over an embedded Base64 preview.
            GlideUtils.load(context, holder.getView<ImageView>(R.id.bg_dial), item.imgPath)
        } else if (!item.previewBase64.isNullOrEmpty()) {
            holder.setImageBitmap(R.id.bg_dial, Base64BitmapDecoder.decode(item.previewBase64))
        }
    }
}
