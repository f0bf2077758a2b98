/*
 * Multi-type message list whose row type comes straight from MessageData.type;
 * FamilyMessageCardProvider is the only provider registered.
 */
package com.renlaren.homemodule.home.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import entity.MessageData

class MessageListAdapter(data: MutableList<MessageData>) :
    BaseProviderMultiAdapter<MessageData>(data) {

    init {
        addItemProvider(FamilyMessageCardProvider())
    }

    /**
     * The when has only an else branch, so every lookup falls through to the base adapter.
     */
    override fun getItemProvider(viewType: Int): BaseItemProvider<MessageData>? {
        return when (viewType) {
            else -> super.getItemProvider(viewType)
        }
    }

    override fun getItemType(data: List<MessageData>, position: Int): Int {
        return data[position].type
    }
}
