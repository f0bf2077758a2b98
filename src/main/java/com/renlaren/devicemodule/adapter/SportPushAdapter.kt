/*
 * Renders one sport-push choice per row and shows whether it is picked. Each bound item shows its
 * name and an image, either loaded from picUrl through GlideUtils or the app logo when picUrl is
 * null or empty.
 */
package com.renlaren.devicemodule.adapter

import com.renlaren.baselib.base.utils.GlideUtils
import android.widget.ImageView
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.SportPushItemBean
import com.renlaren.reslib.R as ResR
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SportPushAdapter(data: MutableList<SportPushItemBean>) : BaseQuickAdapter<SportPushItemBean, BaseViewHolder>(
    R.layout.item_sport_push, data) {

    override fun convert(holder: BaseViewHolder, item: SportPushItemBean) {
        // Both branches set both views because rows are recycled. A selected item shows iv_check
        // and bg_item_select (setGone false), and an unselected one hides them, so no stale check
        // mark carries over from the row's previous item.
        if (item.isSelected) {
            holder.setGone(R.id.iv_check, false)
            holder.setGone(R.id.bg_item_select, false)
        } else {
            holder.setGone(R.id.iv_check, true)
            holder.setGone(R.id.bg_item_select, true)
        }
        holder.setText(R.id.tv_sport_name, item.name)
        if (!item.picUrl.isNullOrEmpty()) {
            GlideUtils.load(context, holder.getView<ImageView>(R.id.iv_sport_res), item.picUrl)
        } else {
            holder.setImageResource(R.id.iv_sport_res, ResR.mipmap.ic_app_logo)
        }
    }
}
