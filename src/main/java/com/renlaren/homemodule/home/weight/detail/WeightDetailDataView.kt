/*
 * Contract the weight detail presenter uses to hand fragment data back to its view.
 */
package com.renlaren.homemodule.home.weight.detail

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.homemodule.home.bean.WeightFragmentBean

interface WeightDetailDataView : BaseView {

    fun loadFragmentData(weightFragmentBean: WeightFragmentBean)

}
