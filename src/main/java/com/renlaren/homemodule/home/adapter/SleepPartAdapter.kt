/*
 * Binds each SleepNapItem to one row, copying its hours, minutes and timeRange into three
 * TextViews as they are, without formatting.
 */
package com.renlaren.homemodule.home.adapter

import com.renlaren.homemodule.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import model.SleepNapItem

class SleepPartAdapter(
    data: MutableList<SleepNapItem>
) : BaseQuickAdapter<SleepNapItem, BaseViewHolder>(R.layout.item_sleep_part, data) {
    override fun convert(holder: BaseViewHolder, item: SleepNapItem) {
        holder.setText(R.id.tv_little_sleep_hour, item.hours)
        holder.setText(R.id.tv_little_sleep_min, item.minutes)
        holder.setText(R.id.tv_time_sleep_little, item.timeRange)
    }
}
