/*
 * Callbacks the presenter uses to show the empty state, the baby or adult layout, and the
 * unclaimed count.
 */
package com.renlaren.homemodule.home.weight

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.databaselib.table.WeightData

interface WeightHomeView : BaseView {

    fun noDataView()

    fun loadBabyView(weightData: WeightData?)

    fun loadAdultView(weightData: WeightData?)

    fun loadUnClaimDataView(size: Int)

}
