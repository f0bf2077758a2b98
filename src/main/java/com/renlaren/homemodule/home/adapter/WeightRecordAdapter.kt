/*
 * Multi-type list adapter for weight records that picks a provider by each item's type field. It
 * registers a date-header provider and a detail provider.
 */
package com.renlaren.homemodule.home.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import bean.DataClaimItem

class WeightRecordAdapter(data: MutableList<DataClaimItem>) : BaseProviderMultiAdapter<DataClaimItem>(data) {


    /**
     * The override is public so that outside code can look up a provider by view type; it simply
     * delegates to super.
     */
    public override fun getItemProvider(viewType: Int): BaseItemProvider<DataClaimItem>? {
        return super.getItemProvider(viewType)
    }

    override fun getItemType(list: List<DataClaimItem>, position: Int): Int {
        return list[position].type
    }

    init {
        addItemProvider(WeightRecordDateCardProvider())
        addItemProvider(WeightRecordDetailCardProvider())
    }

}
