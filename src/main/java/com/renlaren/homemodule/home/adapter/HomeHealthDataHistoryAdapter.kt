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
     * Date titles (type 1000) go to DateCardProvider; every history card, whatever its metric
     * type, goes to HomeHealthDataHistoryProvider (1001).
     */
    override fun getItemType(data: List<DateCardBean>, position: Int): Int {
        return if (data[position].type == 1000) 1000 else 1001
    }
}
