/*
 * Holds a multi-part sleep bar's region and corner radii, its item infos, and a separate RectF
 * list named spaceCharList.
 */
package com.renlaren.viewlib.bean

import android.graphics.RectF

data class SleepColumnarBarMulChartInfo(
    var dataIndex: Int, var region: RectF, var topRadius: Float = 0f,
    var bottomRadius: Float = 0f, var chartList: MutableList<SleepColumnarBarMulChartItemInfo>,
    var spaceCharList: MutableList<RectF>,
) : BaseChartInfo()
