/*
 * Binds a weight-record date header. It reads the item's seconds timestamp, converts it to a
 * Calendar and shows the text that getShowDateDesc returns for the "yyyy/MM/dd" pattern.
 */
package com.renlaren.homemodule.home.adapter

import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.helper.getShowDateDesc
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import bean.DataClaimItem
import java.util.Calendar
import java.util.Locale

class WeightRecordDateCardProvider : BaseItemProvider<DataClaimItem>() {

    override val itemViewType: Int
        get() = 1004

    override val layoutId: Int
        get() = R.layout.item_claim_weight_data_date

    override fun convert(baseViewHolder: BaseViewHolder, bean: DataClaimItem) {
        val timestamp = bean.weightData.timestamp
        baseViewHolder.setText(R.id.tv_title, getDateShow(timestamp))
    }

    private fun getDateShow(timestamp: String): String {
        val calendar = Calendar.getInstance(Locale.getDefault())
        // The timestamp must be a numeric seconds string, for example "60", which becomes 60000
        // ms. Unlike WeightCardProvider, there is no empty check here, so toLong throws
        // NumberFormatException on an empty string.
        calendar.timeInMillis = timestamp.toLong() * 1000
        return getShowDateDesc(calendar, "yyyy/MM/dd")
    }
}
