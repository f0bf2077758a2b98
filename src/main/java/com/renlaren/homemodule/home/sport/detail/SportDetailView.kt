package com.renlaren.homemodule.home.sport.detail

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.databaselib.table.SportData

/**
 * Desc:运动详情
 *
 */
interface SportDetailView : BaseView {

    /**
     * 返回
     */
    fun toBack()

    /**
     * 加载详情
     *
     * @param sportData SportData
     */
    fun loadDetail(sportData: SportData)
}
