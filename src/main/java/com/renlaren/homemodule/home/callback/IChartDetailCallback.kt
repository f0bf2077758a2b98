/*
 * Declares what a host offers chart detail fragments: page data by offset, each fragment's date
 * type and page offset, date range and selected-date updates, load start, success and failure
 * notices, tip and bottom view holders, and pager height changes.
 */
package com.renlaren.homemodule.home.callback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.renlaren.homemodule.home.view.BaseDetailViewHolder

interface IChartDetailCallback {
    fun getPageData(offset: Int): Bundle

    fun isShow(fragment: Fragment): Boolean

    fun updateDateZone(fragment: Fragment, startDate: String?, endDate: String?)

    /**
     * Callers that pass no flag get isUpdateCalendarDate as true.
     */
    fun updateSelectDate(fragment: Fragment, selectDate: String?, isUpdateCalendarDate: Boolean = true)

    fun getDateType(fragment: Fragment): Int

    fun getPageOffset(fragment: Fragment): Int

    fun startLoadData()

    fun dataLoadSuccess()

    fun dataLoadFailed(clickListener: View.OnClickListener?)

    fun getTipViewHolder(fragment: Fragment): BaseDetailViewHolder?

    fun getBottomViewHolder(fragment: Fragment): BaseDetailViewHolder?

    /**
     * 更新pager高度
     */

    fun updatePagerHeight(fragment: Fragment, chartHeight: Int)

    fun hideTipUI()

    fun getPageType(): Int
}
