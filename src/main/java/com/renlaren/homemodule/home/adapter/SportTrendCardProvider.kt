/*
 * Fills the sport trend card (view type 12) from the home adapter's callback rather than the bound
 * card bean: a total-time line in hours and minutes, the week view's labels and circle states, and
 * the number of sport days. When the callback has no trend data, the views are left as they were.
 */
package com.renlaren.homemodule.home.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.renlaren.homemodule.R
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.layout.HomeWeekView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import homecard.HomeCardBean

class SportTrendCardProvider: BaseItemProvider<HomeCardBean>() {
    override val itemViewType: Int
        get() = 12

    override val layoutId: Int
        get() = R.layout.item_home_sport_trend

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, data: HomeCardBean) {
        // The cast assumes this provider is registered on a HomeAdapter.
        val adapter = getAdapter() as HomeAdapter
        val bean = adapter.callback.sportTrend
        bean?.apply {
            // With whole-number seconds, 5000 gives 1 hour and (5000 % 3600) / 60 = 23 minutes;
            // leftover seconds are dropped.
            val hour = totalDuration / 3600
            val min = (totalDuration % 3600) / 60
            val strings = java.lang.StringBuffer()
            strings.append(context.getString(ResR.string.str_sport_total_time))
                .append(":")
                .append(hour)
                .append(context.getString(ResR.string.str_hour_unit))
                .append(min)
                .append(context.getString(ResR.string.str_min_unit))
            val totalDurationView = helper.getViewOrNull<TextView>(R.id.tv_total_duration)
            totalDurationView?.text = strings.toString()
            val weekView = helper.getViewOrNull<HomeWeekView>(R.id.weekView)
            weekView?.setData(weekString)
            // Circle states are applied after the week labels, to the same view looked up again.
            helper.getViewOrNull<HomeWeekView>(R.id.weekView)?.setCircleStatus(status)

            val sportDays = helper.getViewOrNull<TextView>(R.id.tv_data)
            sportDays?.text = this.sportDays.toString()
        }
    }
}
