/*
 * Binds the weekly step-trend card, registered for view type 11. The data comes from the owning
 * HomeAdapter's callback, not from the bound HomeCardBean. convert writes the daily average and
 * the count of completed days out of seven, then passes the week labels and status to the
 * HomeWeekView.
 */
package com.renlaren.homemodule.home.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.renlaren.homemodule.R
import com.renlaren.viewlib.layout.HomeWeekView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import homecard.HomeCardBean

class StepTrendCardProvider : BaseItemProvider<HomeCardBean>() {
    override val itemViewType: Int get() {
        return 11
    }

    override val layoutId: Int get() {
        return R.layout.item_home_day_avg_step
    }

    @SuppressLint("SetTextI18n")
    /*
            1.当前显示日期的日平均步数
            2.当前显示星期7天星期名称
            3.当前显示的时间，是否完成显示
    */
    override fun convert(baseViewHolder: BaseViewHolder, homeCardBean: HomeCardBean) {
        val adapter = getAdapter() as HomeAdapter
        // If the callback has no step trend yet, binding stops here. A recycled holder then keeps
        // the text it was last given.
        val trendBean = adapter.callback.stepTrend ?: return
        baseViewHolder.getViewOrNull<TextView>(R.id.tv_data)?.text = "${trendBean.avgValue}"
        // For example, complateDays 5 is shown as "5/7day".
        baseViewHolder.getViewOrNull<TextView>(R.id.tv_date)?.text =
            "${trendBean.complateDays}/7day"
        baseViewHolder.getViewOrNull<HomeWeekView>(R.id.weekView)?.let {
            it.setData(trendBean.weekString)
        }
        baseViewHolder.getViewOrNull<HomeWeekView>(R.id.weekView)?.let {
            it.setStatus(trendBean.status)
        }
    }
}
