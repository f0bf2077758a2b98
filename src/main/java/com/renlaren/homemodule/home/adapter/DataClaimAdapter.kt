/*
 * A multi-type claim list with a date header, a detail row and a footer. Each row is sent to the
 * provider whose `itemViewType` (1004, 1005 or 1006) equals the item's `type`.
 */
package com.renlaren.homemodule.home.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider

import bean.DataClaimItem

class DataClaimAdapter(data: MutableList<DataClaimItem>) : BaseProviderMultiAdapter<DataClaimItem>(data) {
    init {
        addItemProvider(DataClaimDateCardProvider())
        addItemProvider(DataClaimDetailCardProvider())
        addItemProvider(DataClaimFooterProvider())
    }

    /**
     * Visibility widened to public so code outside the adapter can fetch a registered provider by
     * view type.
     */
    public override fun getItemProvider(viewType: Int): BaseItemProvider<DataClaimItem>? {
        return super.getItemProvider(viewType)
    }

    /**
     * The returned value must equal one of the registered providers' view types.
     */
    override fun getItemType(data: List<DataClaimItem>, position: Int): Int {
        return data[position].type
    }
}
