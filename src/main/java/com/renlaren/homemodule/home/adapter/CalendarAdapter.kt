/*
 * Shows one month calendar per row of a RecyclerView, one row for each year/month entry in
 * `datas`. Each bind takes the entry at its position, writes a year/month header and pushes that
 * year, month and a date list into the row's ChartCalendar. The date list comes from `callBack`.
 * The click listener and `hasProgress` flag are shared by every row, and `refreshCalendar` runs
 * only after all of them are set.
 */
package com.renlaren.homemodule.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.callback.CalendarCallback
import com.renlaren.homemodule.home.dialog.YearMonthBean
import com.renlaren.reslib.R.dimen
import com.renlaren.viewlib.view.ChartCalendar

import java.util.Calendar
import java.util.Locale

class CalendarAdapter(
    val context: Context,
    val datas: List<YearMonthBean>,
    var callBack: CalendarCallback,
    var calendarClickListener: ChartCalendar.CalendarClickListener,
    var hasProgress: Boolean = false
) : RecyclerView.Adapter<CalendarAdapter.CalendarViewHolder>() {
    private val mLayoutInflater = LayoutInflater.from(context)

    class CalendarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mChartView = itemView.findViewById<ChartCalendar>(R.id.chartCalendar)
        val mMonthTv = itemView.findViewById<TextView>(R.id.tv_month)
    }

    override fun getItemCount(): Int  = datas.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        val bean = datas[position]
        val instance = Calendar.getInstance(Locale.CHINA)
        instance.set(Calendar.YEAR, bean.year)
        instance.set(Calendar.MONTH, bean.month)
        // The month is zero-based as in Calendar, so it is shifted by one and padded to two
        // digits: month 0 shows as "01" and month 11 as "12".
        holder.mMonthTv.text = "${bean.year}/${String.format(Locale.CHINA, "%02d", bean.month + 1)}"
        // Width is the screen width minus twice the qb_px_16 dimension, so the chart fills the row
        // apart from an equal margin on each side.
        holder.mChartView.minimumWidth =
            context.resources.displayMetrics.widthPixels - context.resources.getDimensionPixelSize(dimen.qb_px_16) * 2
        holder.mChartView.setYear(bean.year)
        holder.mChartView.setMonth(bean.month)
        holder.mChartView.calendarCliekListener = calendarClickListener
        // The date list is requested from the callback on every bind rather than cached, so each
        // recycled row gets data for its own year and month.
        holder.mChartView.setDateList(callBack.getCalendarDateList(bean.year, bean.month))
        holder.mChartView.setHasProgress(hasProgress)
        // Kept as the last step so the refresh happens after every per-row value above has been
        // set.
        holder.mChartView.refreshCalendar()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        val inflate = mLayoutInflater.inflate(R.layout.item_calendar_dialog_layout, parent, false)
        return CalendarViewHolder(inflate)
    }
}
