/*
 * Declares the hooks a detail chart page implements: the chart's selected-line colour and heights,
 * tip and bottom view holders with flags for whether they need updating, and calls to refresh or
 * hide the selection UI.
 */
package com.renlaren.homemodule.home.callback

import android.content.Context
import android.view.View
import com.renlaren.homemodule.home.view.BaseDetailViewHolder

interface BaseDetailCallback {
    fun getChartSelLineColor(): Int

    fun getChartHeight(context: Context): Int

    fun getChartTopHeight(context: Context): Int

    fun getTipLayContent(): View?

    fun getBottomView(context: Context): BaseDetailViewHolder?

    fun getTipViewHolder(context: Context): BaseDetailViewHolder?

    fun tipViewNeedUpdate(): Boolean

    fun bottomViewNeedUpdate(): Boolean

    fun restView()

    fun refreshChartTipView(dataIndex: Int, chartIndex: Int): Boolean

    fun refreshTypeAndOffset(refreshPage: Boolean)
    /**
     * Callers that pass no argument get resetDate as true.
     */
    fun hideSelectedUi(resetDate: Boolean = true)
}
