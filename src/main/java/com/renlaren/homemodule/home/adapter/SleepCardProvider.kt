/*
 * Health card provider for view type 4 that picks the range handed to its base class, then
 * delegates the binding to it.
 */
package com.renlaren.homemodule.home.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import homecard.HomeCardBean

class SleepCardProvider: BaseHomeHealthDataItemProvider(){
    override val itemViewType: Int get() {
        return 4
    }

    override fun convert(baseViewHolder: BaseViewHolder, homeCardBean: HomeCardBean) {
        val callback = (getAdapter()!! as HomeAdapter).callback
        // The range is 2..3 when the callback's home cards include 111, and 2..2 otherwise.
        val range = if (!callback.loadHomeCards().isNullOrEmpty() && callback.loadHomeCards().contains(111)) {
            IntRange(2, 3)
        } else {
            IntRange(2, 2)
        }
        this.range = range
        super.convert(baseViewHolder, homeCardBean)
    }
}
