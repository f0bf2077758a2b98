/*
 * Display state for a level progress bar: indicator colors and labels, divider properties, a tip
 * resource, value and unit.
 */
package com.renlaren.homemodule.home.bean

import com.renlaren.viewlib.view.LevelProgressView

class WeightFragmentBean {
    var indicateColors: IntArray? = null
    var indicateLables: IntArray? = null
    var progressBarValues: List<LevelProgressView.DividerProperty>? = null
    var tipsRes: Int = 0
    var value: String = ""
    var unit: String = ""
}
