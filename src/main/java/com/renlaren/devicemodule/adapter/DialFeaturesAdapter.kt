/*
 * Mixes feature rows, spacer rows and line rows in one list, routing each bean to a provider by
 * its itemContent value.
 */
package com.renlaren.devicemodule.adapter

import com.renlaren.devicemodule.bean.DialFeatureBean
import com.renlaren.devicemodule.listener.OnItemActionClickListener
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class DialFeaturesAdapter(data: MutableList<DialFeatureBean>) : BaseProviderMultiAdapter<DialFeatureBean>(data) {

    private val dialFeatureItem = DialFeatureItemProvider()
    private val spaceItem = SpaceProvider()
    private val lineItem = LineProvider()

	init {
		addItemProvider(dialFeatureItem)
		addItemProvider(spaceItem)
		addItemProvider(lineItem)
	}

	/**
	 * itemContent, not itemType, chooses the provider; itemType is read later inside
	 * DialFeatureItemProvider for the background shape.
	 */
	override fun getItemType(data: List<DialFeatureBean>, position: Int): Int {
		return data[position].itemContent
	}

	/**
	 * The listener goes to the feature and line providers only; the space provider is not given
	 * one.
	 */
	fun setOnItemActionClickListener(onItemActionClickListener: OnItemActionClickListener) {
		dialFeatureItem.setOnItemActionClickListener(onItemActionClickListener)
		lineItem.setOnItemActionClickListener(onItemActionClickListener)
	}
}
