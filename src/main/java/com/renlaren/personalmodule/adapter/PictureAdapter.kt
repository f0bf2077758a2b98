/*
 * Shows a picture grid in which a bean with type 0 is the add tile and any other type is a chosen
 * image with a delete control.
 */
package com.renlaren.personalmodule.adapter

import android.widget.ImageView
import com.renlaren.baselib.base.utils.GlideUtils
import com.renlaren.personalmodule.R
import com.renlaren.personalmodule.bean.PictureBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PictureAdapter(data: MutableList<PictureBean>) :
    BaseQuickAdapter<PictureBean, BaseViewHolder>(R.layout.item_img_select, data) {
    override fun convert(holder: BaseViewHolder, item: PictureBean) {

        // Both branches set all four views because holders are recycled. A row that showed an
        // image and is rebound as the add tile would otherwise keep its delete icon and old
        // picture visible.
        if (item.type == 0) {
            holder.setVisible(R.id.iv_add, true)
            holder.setVisible(R.id.root, true)
            holder.setVisible(R.id.iv_del, false)
            holder.setVisible(R.id.iv_path, false)
        } else {
            holder.setVisible(R.id.iv_add, false)
            holder.setVisible(R.id.root, false)
            holder.setVisible(R.id.iv_del, true)
            holder.setVisible(R.id.iv_path, true)
            GlideUtils.load(context, holder.getView<ImageView>(R.id.iv_path), item.path)
        }
    }
}
