/*
 * Paged card-list history view with load-more toggling, empty and completion signals.
 */
package com.renlaren.homemodule.home.view

import bean.DateCardBean

interface HomeHealthDataHistoryView : BaseDataView<MutableList<DateCardBean>> {

    fun updateLoadMore(enable: Boolean)

    fun onNoData()

    fun onLoadComplate()
}
