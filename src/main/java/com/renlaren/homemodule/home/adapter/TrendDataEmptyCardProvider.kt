/*
 * Placeholder card for view type 97 that shows the empty health-trend layout when there is no
 * trend data.
 */
package com.renlaren.homemodule.home.adapter

import com.renlaren.homemodule.R
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import homecard.HomeCardBean

class TrendDataEmptyCardProvider : BaseItemProvider<HomeCardBean>() {
    override val itemViewType: Int get() {
        return 97
    }

    override val layoutId: Int get() {
        return R.layout.item_home_health_trend_empty
    }

    /**
     * Nothing is bound because the layout has no data-driven views.
     */
    override fun convert(baseViewHolder: BaseViewHolder, homeCardBean: HomeCardBean) {
    }
}
