/*
 * Shows dial feature position types as images decoded from Base64. The layout is round or square
 * depending on the isCircle flag fixed at construction, and a border view marks the selected item.
 */
package com.renlaren.devicemodule.adapter

import android.view.View
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.DialFeatureTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import image.Base64BitmapDecoder

class DialFeatureTypeAdapter(isCircle: Boolean, data: MutableList<DialFeatureTypeBean>) :
	BaseQuickAdapter<DialFeatureTypeBean, BaseViewHolder>(
		if (isCircle) R.layout.item_dial_features_type_circle else R.layout.item_dial_features_type, data
	) {
	override fun convert(holder: BaseViewHolder, item: DialFeatureTypeBean) {
		// The selected state goes on the border view only, not on the whole row.
		holder.getView<View>(R.id.selector_bor).isSelected = item.isSelected
		// The Base64 string is decoded again on every bind, including when a row is recycled or
		// rebound.
		holder.setImageBitmap(R.id.iv_feature_item, Base64BitmapDecoder.decode(item.funPositionImageBase64))
	}
}
