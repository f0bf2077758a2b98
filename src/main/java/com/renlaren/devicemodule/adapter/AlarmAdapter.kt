/*
 * Supplies a RecyclerView with AlarmBean rows built from the item_alarm layout, and binds no
 * per-item values into the inflated views.
 */
package com.renlaren.devicemodule.adapter

import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.AlarmBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AlarmAdapter(data: MutableList<AlarmBean>) : BaseQuickAdapter<AlarmBean, BaseViewHolder>(R.layout.item_alarm, data) {
    override fun convert(holder: BaseViewHolder, item: AlarmBean) {
    }

}
