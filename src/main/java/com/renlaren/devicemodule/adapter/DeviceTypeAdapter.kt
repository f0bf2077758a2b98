/*
 * Shows device types by name, with an icon chosen from the type id.
 */
package com.renlaren.devicemodule.adapter

import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.DeviceTypeBean
import com.renlaren.reslib.R.mipmap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeviceTypeAdapter(data: MutableList<DeviceTypeBean>) : BaseQuickAdapter<DeviceTypeBean, BaseViewHolder>(R.layout.item_device, data) {
    override fun convert(holder: BaseViewHolder, item: DeviceTypeBean) {
        holder.setText(R.id.device_type, item.deviceTypeName)
        // Ids 0, 1 and 2 map to the watch, scale and band icons. Any other id sets no image, so
        // the row keeps whatever the layout or a recycled view already shows.
        when(item.deviceTypeId){
            0 -> holder.setImageResource(R.id.iv_device, mipmap.ic_device_watch)
            1 -> holder.setImageResource(R.id.iv_device, mipmap.ic_device_scale)
            2 -> holder.setImageResource(R.id.iv_device, mipmap.ic_device_band)
        }
    }
}
