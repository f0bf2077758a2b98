/*
 * Home card for one day's health data, using the shared health-data binding with its range fixed
 * to 0..1.
 */
package com.renlaren.homemodule.home.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import homecard.HomeCardBean

/**
 * 一天的数据
 */
class DayDataCardProvider : BaseHomeHealthDataItemProvider() {

    override val itemViewType: Int get() = 3

    override fun convert(helper: BaseViewHolder, data: HomeCardBean) {
        // Set on every bind, before delegating, so the base binding sees this card's range.
        range = 0..1
        super.convert(helper, data)
    }
}
