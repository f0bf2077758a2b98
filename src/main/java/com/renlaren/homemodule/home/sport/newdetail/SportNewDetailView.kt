/*
 * Callbacks driven by the presenter: toBack when no record exists, otherwise loadDetail, then
 * either showPace(false) or refreshPace with formatted bars.
 */
package com.renlaren.homemodule.home.sport.newdetail

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.databaselib.table.SportData
import com.renlaren.viewlib.bean.KmProgress

interface SportNewDetailView : BaseView {
    fun toBack()
    fun loadDetail(sportData: SportData)
    fun showPace(isShow: Boolean)
    fun refreshPace(kmProgress: List<KmProgress>, avgPace: String, fastestPace: String)
}
