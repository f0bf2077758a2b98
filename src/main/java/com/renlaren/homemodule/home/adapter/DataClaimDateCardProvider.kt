/*
 * Shows a claim list's date header as a year/month/day string built from the weight record's
 * timestamp.
 */
package com.renlaren.homemodule.home.adapter

import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.helper.getShowDateDesc
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.Calendar
import java.util.Locale

import bean.DataClaimItem

class DataClaimDateCardProvider : BaseItemProvider<DataClaimItem>() {

    /**
     * Must match the `type` of DataClaimItem entries meant to render as date headers.
     */
    override val itemViewType: Int get() = 1004

    override val layoutId: Int get() = R.layout.item_claim_weight_data_date

    override fun convert(helper: BaseViewHolder, data: DataClaimItem) {
        helper.setText(R.id.tv_title,getDateShow(data.weightData.timestamp))
    }

    private fun getDateShow(timestamp: String) =
        getShowDateDesc(Calendar.getInstance(Locale.getDefault()).apply {
            // The timestamp is a string of seconds, so it is scaled to milliseconds; a non-numeric
            // string makes `toLong` throw NumberFormatException.
            timeInMillis = timestamp.toLong() * 1000
        }, "yyyy/MM/dd")
}
