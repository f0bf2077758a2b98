/*
 * Editable home-card list in which each item's `type` picks either the title provider or the data
 * provider.
 */
package com.renlaren.homemodule.home.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter

import cardbean.EditableCardBean

class EditHomeCardAdapter(data: MutableList<EditableCardBean>)
    : BaseProviderMultiAdapter<EditableCardBean>(data) {
    init {
        addItemProvider(HomeCardTitleProvider())
        addItemProvider(HomeCardDataProvider())
    }

    override fun getItemType(data: List<EditableCardBean>, position: Int): Int {
        return data[position].type
    }
}
