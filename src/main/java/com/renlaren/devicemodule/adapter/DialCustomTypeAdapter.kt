/*
 * Lists custom dial position types in a DialItemView. The row layout is picked once from
 * dialScale, and each bind passes that scale and the item's typeId to the view.
 */
package com.renlaren.devicemodule.adapter

import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.DialPositionBean
import com.renlaren.viewlib.view.DialItemView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DialCustomTypeAdapter(private val dialScale: Int, data: MutableList<DialPositionBean>) :
	BaseQuickAdapter<DialPositionBean, BaseViewHolder>(
		when (dialScale) {
			0 -> R.layout.item_dial_custom_type
			2 -> R.layout.item_dial_round_custom_type
			else -> R.layout.item_dial_custom_type_1_47
		},
		data
	) {
	override fun convert(holder: BaseViewHolder, item: DialPositionBean) {
		val dialUiType = holder.getView<DialItemView>(R.id.dial_item)
		// The scale is set before the position on every bind, so a recycled view always draws with
		// this adapter's scale.
		dialUiType.setDialScale(dialScale)
		dialUiType.setPosition(item.typeId)
		holder.itemView.isSelected = item.isSelected
	}
}
