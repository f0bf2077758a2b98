/*
 * Binds a list of sport history items, sending each one to a month-header provider or a record-row
 * provider according to the item's own type value.
 */
package com.renlaren.homemodule.home.adapter

import com.renlaren.homemodule.home.callback.ISportRecordDataCallback
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import homebean.SportHistoryItem

class SportRecordAdapter(data: MutableList<SportHistoryItem>, iSportRecordDataCallback: ISportRecordDataCallback): BaseProviderMultiAdapter<SportHistoryItem>(data) {

    var mISportRecordDataCallback = iSportRecordDataCallback

    init {
        addItemProvider(SportRecordDateCardProvider())
        addItemProvider(SportRecordDataCardProvider())
    }

    /**
     * Uses the item's stored type as is; the registered providers answer to 1002 (header) and 1003
     * (row).
     */
    override fun getItemType(data: List<SportHistoryItem>, position: Int): Int {
        return data[position].itemType
    }
}
