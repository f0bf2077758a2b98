/*
 * Generic view callback delivering a refreshed value of type T.
 */
package com.renlaren.homemodule.home.view

import com.renlaren.baselib.base.view.BaseView

interface BaseDataView<T> : BaseView {
    fun onRefreshData(data: T)
}
