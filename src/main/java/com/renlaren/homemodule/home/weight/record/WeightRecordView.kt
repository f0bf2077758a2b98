/*
 * Callbacks the weight record presenter uses to report deletion, no data, load completion and
 * load-more state.
 */
package com.renlaren.homemodule.home.weight.record

import com.renlaren.homemodule.home.view.BaseDataView

import bean.DataClaimItem

interface WeightRecordView : BaseDataView<List<DataClaimItem>> {

    fun delResult(isSuccess: Boolean)

    fun onNoData()

    fun onLoadComplate()

    fun updateLoadMore(enable: Boolean)
}
