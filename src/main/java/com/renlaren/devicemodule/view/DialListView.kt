/*
 * View callbacks delivering a dial list or signalling that no dials are available.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.devicemodule.bean.DialItemBean

interface DialListView : BaseView {

    fun onDialList(dials: List<DialItemBean>)

    fun onDialEmpty()
}
