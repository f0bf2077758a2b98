/*
 * View callbacks giving the current cards and the configurable cards, plus the maximum and minimum
 * card count limits.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.devicemodule.bean.FastCardBean

interface FastCardView : BaseView {

    fun onCards(currentCards: List<FastCardBean>, configCards: List<FastCardBean>)

    fun onCardsLimit(max: Int, min: Int)
}
