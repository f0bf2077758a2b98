/*
 * Binds the month header row (view type 1002): it turns the item's yyyyMMdd date into a display
 * text through getShowDateDesc and shows the month's sport count in a localized format string.
 */
package com.renlaren.homemodule.home.adapter

import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.helper.getShowDateDesc
import com.renlaren.homemodule.home.helper.getString
import com.renlaren.reslib.R as ResR
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import homebean.SportHistoryItem
import java.util.Calendar
import java.util.Locale

class SportRecordDateCardProvider: BaseItemProvider<SportHistoryItem>() {

    override val itemViewType: Int
        get() = 1002

    override val layoutId: Int
        get() = R.layout.item_sport_record_date

    /**
     * Parses the yyyyMMdd text, loads it into a default-locale Calendar, and asks getShowDateDesc
     * for a yyyy/MM style label.
     */
    private fun getDateShow(dateStr: String): String {
        val date = DateUtils.string2Date(dateStr, "yyyyMMdd")
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.timeInMillis = date.time
        return getShowDateDesc(calendar, "yyyy/MM")
    }

    override fun convert(helper: BaseViewHolder, bean: SportHistoryItem) {
        helper.setText(R.id.tv_title, getDateShow(bean.sportData.date))
        // The fixed Locale.CHINA keeps the count's number formatting the same whatever the device
        // locale.
        helper.setText(
            R.id.tv_num,
            String.format(Locale.CHINA, getString(ResR.string.str_sport_count), bean.monthSportCount)
        )
    }
}
