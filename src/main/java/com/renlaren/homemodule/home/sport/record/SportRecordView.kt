/*
 * Callbacks through which the presenter pushes history pages, load-more state and no-data state.
 */
package com.renlaren.homemodule.home.sport.record

import com.renlaren.homemodule.home.view.BaseDataView
import homebean.SportHistoryItem

interface SportRecordView : BaseDataView<List<SportHistoryItem>> {
    fun updateLoadMore(hasMore: Boolean)
    fun onLoadComplate()
    fun onNoData()
}
