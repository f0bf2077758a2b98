/*
 * Fills the sleep trend card for view type 13 from the sleepTrend held by the HomeAdapter's
 * callback: average score, average sleep time in hours and minutes, and the week view's day labels
 * and sleep statuses. When sleepTrend is null nothing is set, so the views keep whatever the
 * layout or an earlier bind left.
 */
package com.renlaren.homemodule.home.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.renlaren.homemodule.R
import com.renlaren.reslib.R.string
import com.renlaren.viewlib.layout.HomeWeekView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import homecard.HomeCardBean

class SleepTrendCardProvider: BaseItemProvider<HomeCardBean>(){
    override val itemViewType: Int get() = 13

    override val layoutId: Int get() {
        return R.layout.item_home_sleep_trend
    }

    @SuppressLint("SetTextI18n")
    override fun convert(baseViewHolder: BaseViewHolder, homeCardBean: HomeCardBean) {
        val sleepTrend = (getAdapter()!! as HomeAdapter).callback.sleepTrend
        sleepTrend?.let { trend ->
            // 评分
            baseViewHolder.getViewOrNull<TextView>(R.id.tv_data)?.text =  if (trend.avgScore > 0) "${trend.avgScore}" else "--"

            // 睡眠时间
            val hour = trend.avgValue / 3600
            // avgValue is treated as seconds; e.g. 27,000 gives hour 7 and minute 30, since 27,000
            // % 3,600 = 1,800 and 1,800 / 60 = 30.
            val minute = trend.avgValue % 3600 / 60
            val sleepTime = StringBuffer()
                .append(context.getString(string.str_sport_target_time))
                .append(":")
                .append(hour)
                .append(context.getString(string.str_hour_unit))
                .append(minute)
                .append(context.getString(string.str_min_unit))
            // getViewOrNull skips views missing from the layout instead of throwing.
            baseViewHolder.getViewOrNull<TextView>(R.id.tv_avg_time)?.text = sleepTime.toString()
            // 周天数
            baseViewHolder.getViewOrNull<HomeWeekView>(R.id.weekView)?.setData(trend.weekString)
            // 周睡眠状态
            baseViewHolder.getViewOrNull<HomeWeekView>(R.id.weekView)?.setSleepStatus(trend.status)
        }
    }
}
