/*
 * Binds a title card, view type 10, whose subtitle names last week's date range. convert sets the
 * title from the bean. It then takes the first and last entries of the date strings from
 * getPastWeekDate as the range ends. Each end is parsed into the shared calendar field and
 * formatted as "MM/dd" by getShowDateDesc.
 */
package com.renlaren.homemodule.home.adapter

import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.helper.getPastWeekDate
import com.renlaren.homemodule.home.helper.getShowDateDesc
import com.renlaren.homemodule.home.helper.getWeekStart
import com.renlaren.reslib.R as ResR
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import homecard.HomeCardBean
import java.util.Calendar
import java.util.Locale

class TitleHasSubCardProvider : BaseItemProvider<HomeCardBean>() {
    override val itemViewType: Int get() {
        return 10
    }

    override val layoutId: Int get() {
        return R.layout.item_title_sub
    }
    override fun convert(baseViewHolder: BaseViewHolder, homeCardBean: HomeCardBean) {
        baseViewHolder.setText(R.id.tv_title,homeCardBean.title)
        // Only the first and last entries are read. An empty list would make first() throw
        // NoSuchElementException.
        val pastWeekDateStr = getPastWeekDate(getWeekStart(), 1, "yyyyMMdd")
        // The one shared calendar is reset before each getShowDateDesc call, so the start must be
        // formatted before the end date is loaded.
        calendar.time = DateUtils.string2Date(pastWeekDateStr.first(),"yyyyMMdd")
        val startDate = getShowDateDesc(calendar, "MM/dd")
        calendar.time = DateUtils.string2Date(pastWeekDateStr.last(),"yyyyMMdd")
        val endDate = getShowDateDesc(calendar, "MM/dd")
        // The subtitle is the last-week label followed by the range with no space, such as label +
        // "03/04-03/10".
        val subTitle = context.getString(ResR.string.str_last_week)+startDate+"-"+endDate
        baseViewHolder.setText(R.id.tv_title_sub,subTitle)
    }
    /**
     * Created once per provider instance and reused on every bind. It is not thread-local, so
     * binds are expected on the main thread.
     */
    var calendar = Calendar.getInstance(Locale.ENGLISH)
}
