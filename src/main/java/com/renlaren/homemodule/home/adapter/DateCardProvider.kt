/*
 * Shows a date header for a record dated as a yyyyMMdd string. It reads as the localized "today"
 * or "yesterday" when it matches those days, and as a year/month/day string otherwise.
 */
package com.renlaren.homemodule.home.adapter

import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.helper.getShowDateDesc
import com.renlaren.reslib.R.string
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.Calendar
import java.util.Locale

import bean.DateCardBean

import appcontext.AppContextHolder

class DateCardProvider : BaseItemProvider<DateCardBean>() {

    override val itemViewType: Int get() = 1000

    override val layoutId: Int get() = R.layout.item_date

    override fun convert(helper: BaseViewHolder, data: DateCardBean) {
        helper.setText(R.id.tv_title,getDateShow(data.date))
    }

    /**
     * The date string is parsed with the yyyyMMdd pattern and compared field by field with the
     * current date.
     */
    fun getDateShow(date: String) : String {
        val beanDate = DateUtils.string2Date(date, "yyyyMMdd")
        val today = Calendar.getInstance(Locale.getDefault())
        val beanCalendar = Calendar.getInstance(Locale.getDefault()).apply {
            timeInMillis = beanDate.time
        }
        // Today's fields are captured here because `today` is shifted back a day later on.
        val nowYear = today[Calendar.YEAR]
        val nowMonth = today[Calendar.MONTH]
        val nowDay = today[Calendar.DAY_OF_MONTH]
        val dateYear = beanCalendar[Calendar.YEAR]
        val dateMonth = beanCalendar[Calendar.MONTH]
        val dateDay = beanCalendar[Calendar.DAY_OF_MONTH]
        // Dates in the current month are checked first. The last day of the previous month is
        // matched against the full date of yesterday.
        return if (nowYear == dateYear && nowMonth == dateMonth) {
            if (nowDay == dateDay) {
                AppContextHolder.getInstance().application.getString(string.str_today)
            } else {
                // Example: today is the 15th and the record is the 12th of the same month; after
                // the shift `today` is the 14th, no match, so the formatted date is shown.
                today.add(Calendar.DAY_OF_MONTH,-1)
                if (today[Calendar.DAY_OF_MONTH] == dateDay) {
                    AppContextHolder.getInstance().application.getString(string.str_yesterday)
                } else {
                    getShowDateDesc(beanCalendar, "yyyy/MM/dd")
                }
            }
        } else {
            // Handles a record from the previous month. On the 1st of a month the shift lands on
            // the last day of the previous month, and all three fields must then match.
            today.add(Calendar.DAY_OF_MONTH,-1)
            if (today[Calendar.YEAR] == dateYear && today[Calendar.MONTH] == dateMonth && today[Calendar.DAY_OF_MONTH] == dateDay) {
                AppContextHolder.getInstance().application.getString(string.str_yesterday)
            } else {
                getShowDateDesc(beanCalendar, "yyyy/MM/dd")
            }
        }
    }

}
