package com.renlaren.homemodule.home.adapter

import com.renlaren.homemodule.home.callback.IHomeHistoryDataCallback
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import bean.DateCardBean

/**
 * The callback is kept for this adapter's providers to use.
 */
class HomeHealthDataHistoryAdapter(data: MutableList<DateCardBean>, val mIHomeDataCallback: IHomeHistoryDataCallback) : BaseProviderMultiAdapter<DateCardBean>(data) {

    init {
        // 日期
        addItemProvider(DateCardProvider())
        // 卡片
        addItemProvider(HomeHealthDataHistoryProvider())
    }

    /**
     * Each bean's type must equal the itemViewType of one registered provider.
     */
    override fun getItemType(data: List<DateCardBean>, position: Int): Int {
        return data[position].type
    }
}
