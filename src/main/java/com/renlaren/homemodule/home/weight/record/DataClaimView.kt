/*
 * Callbacks through which the claim presenter returns the built list, the claim outcome and the
 * delete outcome.
 */
package com.renlaren.homemodule.home.weight.record

import bean.DataClaimItem
import com.renlaren.baselib.base.view.BaseView

interface DataClaimView : BaseView {
    fun loadDatas(weightDatas: List<DataClaimItem>, datas: List<DataClaimItem>?)
    fun claimResult(isSuccess:Boolean)
    fun delResult(isSuccess:Boolean)
}
