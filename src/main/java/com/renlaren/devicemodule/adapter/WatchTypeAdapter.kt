/*
 * Fills each item_device row with a WatchTypeBean's watchName as text and its watchResId as the
 * drawable resource shown in iv_device.
 */
package com.renlaren.devicemodule.adapter

import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.WatchTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WatchTypeAdapter(data: MutableList<WatchTypeBean>) : BaseQuickAdapter<WatchTypeBean, BaseViewHolder>(R.layout.item_device, data) {

    override fun convert(holder: BaseViewHolder, item: WatchTypeBean) {
        holder.setText(R.id.device_type, item.watchName)
        holder.setImageResource(R.id.iv_device, item.watchResId)
    }
}
