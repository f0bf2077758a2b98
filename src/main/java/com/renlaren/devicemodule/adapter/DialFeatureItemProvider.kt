/*
 * Binds DialFeatureBean rows of the ITEM_CONTENT_FEATURE kind for DialFeaturesAdapter. It loads
 * the feature icon from a URL, sets the name and check mark, and picks a corner shape for the row
 * background from the bean's itemType. A click listener can be stored through
 * setOnItemActionClickListener.
 */
package com.renlaren.devicemodule.adapter

import com.renlaren.baselib.base.utils.GlideUtils
import android.widget.ImageView
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.DialFeatureBean
import com.renlaren.devicemodule.listener.OnItemActionClickListener
import com.renlaren.reslib.R.color
import com.renlaren.reslib.R.drawable
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DialFeatureItemProvider : BaseItemProvider<DialFeatureBean>() {

	private var onItemActionClickListener: OnItemActionClickListener? = null
	/**
	 * DialFeaturesAdapter routes a row here only when the bean's itemContent equals this value.
	 */
	override val itemViewType: Int
		get() = DialFeatureBean.ITEM_CONTENT_FEATURE
	override val layoutId: Int
		get() = R.layout.item_dial_feature

	fun setOnItemActionClickListener(onItemActionClickListener: OnItemActionClickListener?) {
		this.onItemActionClickListener = onItemActionClickListener
	}

	override fun convert(helper: BaseViewHolder, item: DialFeatureBean) {
		val ivFeatureIcon = helper.getView<ImageView>(R.id.iv_feature_icon)
		// The icon comes from a URL through GlideUtils, so it can appear after the rest of the row
		// is bound.
		GlideUtils.load(context, ivFeatureIcon, item.featureImageUrl)
		helper.setText(R.id.tv_feature_name, item.featureName)
		helper.setVisible(R.id.iv_check, item.isSelected)
		// itemType sets the corners: all rounded, top only, or bottom only. Any other value gets
		// the plain color_ffffff background with no rounded drawable.
		when (item.itemType) {
			DialFeatureBean.ITEM_TYPE_ROUND_RECT -> helper.setBackgroundResource(R.id.content, drawable.bg_data_14)
			DialFeatureBean.ITEM_TYPE_TOP_ROUND_RECT -> helper.setBackgroundResource(R.id.content, drawable.bg_top_corner_14)
			DialFeatureBean.ITEM_TYPE_BOTTOM_ROUND_RECT -> helper.setBackgroundResource(R.id.content, drawable.bg_bottom_corner_14)
			else -> helper.setBackgroundResource(R.id.content, color.color_ffffff)
		}
	}

}
