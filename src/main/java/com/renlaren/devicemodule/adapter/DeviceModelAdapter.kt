/*
 * Lists scanned devices by name and MAC address, using one icon for every row that depends only on
 * the adapter's deviceType.
 */
package com.renlaren.devicemodule.adapter

import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.DeviceModelBean
import com.renlaren.reslib.R.mipmap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeviceModelAdapter(data: MutableList<DeviceModelBean>, val deviceType: Int) : BaseQuickAdapter<DeviceModelBean, BaseViewHolder>(R.layout.item_device_scan, data) {
    override fun convert(holder: BaseViewHolder, item: DeviceModelBean) {
        // A deviceType of 0 shows ic_device, and any other value, such as 1, shows
        // ic_scale_device.
        holder.setImageResource(R.id.device_icon, if (deviceType == 0) mipmap.ic_device else mipmap.ic_scale_device)
        holder.setText(R.id.tv_device_name, item.name)
        holder.setText(R.id.tv_mac, item.mac)
    }
}
