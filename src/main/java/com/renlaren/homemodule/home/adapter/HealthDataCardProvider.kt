/*
 * Health data card bound as view type 5. Before the base provider binds the card, it sets range
 * from the owning HomeAdapter's callback. The range starts at 4 when loadHomeCards contains 111,
 * and at 3 otherwise.
 */
package com.renlaren.homemodule.home.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import homecard.HomeCardBean

/**
 * Title:HealthDataCardProvider
 * Description:健康数据
 *
 */
class HealthDataCardProvider : BaseHomeHealthDataItemProvider() {
    override val itemViewType: Int get() {
        return 5
    }

    override fun convert(baseViewHolder: BaseViewHolder, homeCardBean: HomeCardBean) {
        // The cast throws ClassCastException if this provider is attached to any adapter other
        // than HomeAdapter.
        val callback = (getAdapter() as HomeAdapter).callback
        // Example: healthDataSize 8 gives 4..8 when 111 is present and 3..8 when it is not. A size
        // below the start gives an empty range.
        val range = if (callback.loadHomeCards().isNotEmpty() && callback.loadHomeCards().contains(111)) {
            IntRange(4, callback.healthDataSize)
        } else {
            IntRange(3, callback.healthDataSize)
        }
        this.range = range
        super.convert(baseViewHolder, homeCardBean)
    }
}
