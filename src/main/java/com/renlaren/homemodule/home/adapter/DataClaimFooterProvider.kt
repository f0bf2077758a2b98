/*
 * Shows a fixed footer row at the end of the claim list with the 1006 view type.
 */
package com.renlaren.homemodule.home.adapter

import com.renlaren.homemodule.R
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import bean.DataClaimItem

class DataClaimFooterProvider : BaseItemProvider<DataClaimItem>() {
    override val itemViewType: Int get() = 1006

    override val layoutId: Int get() = R.layout.item_claim_weight_data_footer

    /**
     * Nothing is bound here; the footer's content comes entirely from its layout.
     */
    override fun convert(helper: BaseViewHolder, data: DataClaimItem) {
        //Nothing to do
    }
}
