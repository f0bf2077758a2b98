/*
 * Binds DialMarketView to DfuBasePresenter, with an empty release and initDfu returning 0.
 */
package com.renlaren.devicemodule.presenter

import dialmarket.DialMarketView

/**
 * 功能描述 ：表盘市场
 */
class DialMarketPresenter(dialMarketView: DialMarketView) : DfuBasePresenter<DialMarketView>(dialMarketView) {
    override fun release() {
    }

    override fun initDfu(): Int {
        return 0
    }
}
