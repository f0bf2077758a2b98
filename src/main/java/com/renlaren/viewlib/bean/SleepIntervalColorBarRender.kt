/*
 * Turns sleep segment data into colored, stacked bars and draws them on the chart.
 * calculateChartInfo must run first. It sorts mDataList by xLocation and gives each segment a
 * rectangle. The rectangle's width comes from the segment's x position and length, and its height
 * from its min and max values, raised by a per-type number of grid gaps. The results go into
 * mChartInfoList. drawChart then fills each rectangle with its color and alpha, rounding corners
 * according to its neighbors' types, and clips the drawing while the chart's animator runs. The
 * touch helpers read the same mChartInfoList to map a touch x to a bar, its data index and a copy
 * of its region.
 */
package com.renlaren.viewlib.bean

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

import com.renlaren.reslib.R
import com.renlaren.viewlib.chart.ChartRender
import com.renlaren.viewlib.chart.CustomStyleChartBar

class SleepIntervalColorBarRender(chartBar: CustomStyleChartBar<*>) :
    ChartRender<SleepColumnarDataBean, SleepColumnarBarChartInfo>(chartBar) {

    /**
     * Integer codes matched against each segment's type. getGrindLineCount and the corner rules in
     * drawChart branch on them, and any other code falls into their else branches.
     */
    interface SleepType {
        companion object {
            const val SLEEP_DEEP = 0
            const val SLEEP_SHALLOW = 1
            const val SLEEP_AWAKE = 2
            const val SLEEP_EYE_MOVEMENT = 3
        }
    }

    private val mPaint = Paint()
    /**
     * Corner radius in pixels for whichever corners drawChart rounds; it is read on every draw, so
     * a new value shows on the next drawChart.
     */
    var mRadius = chartBar.resources.getDimensionPixelSize(R.dimen.qb_px_4).toFloat()

    /**
     * Reused for the animation clip on each frame, so drawChart allocates no rect for it.
     */
    private val mAnimatorRectf = RectF()

    init {
        mPaint.style = Paint.Style.FILL
        mPaint.isDither = true
        mPaint.isAntiAlias = true
    }

    override fun calculateChartInfo(content: RectF) {
        // 重新设置纵坐标最大值
        chartBar.adjustLabelMaxineValue()
        mChartInfoList.clear()

        // 排除一些极端及不合理情况
        val xRange = chartBar.xMaxValue - chartBar.xMinValue + 1
        val yRange = chartBar.yMaxValue - chartBar.yMinValue
        // xRange counts x values inclusively, so xMin 0 and xMax 9 give 10 columns. A single
        // column, a flat y range or no data leaves mChartInfoList empty, which makes drawChart,
        // canTouch and the touch lookups do nothing.
        if (xRange <= 1 || yRange <= 0 || mDataList.isEmpty()) return

        // 排序, 要保证数据列表是按时间顺序排列
        if (mDataList.size > 1) {
            // The in-place sort matters because drawChart treats list neighbors as time neighbors
            // when it picks corners; the index given to each bar below is its position after this
            // sort.
            mDataList.sortBy { it.xLocation }
        }

        val yInterval = chartBar.yMaxValue - chartBar.yMinValue

        val chartWidth = content.width()
        val chartHeight = content.height()

        val xItemWidth = chartWidth / xRange
        // Vertical space left after reserving one gridXHeight per left y label. For example,
        // height 300, gridXHeight 10 and 4 labels leave 260, and a y range of 13 then gives 20 px
        // per unit.
        val mYItemHeight = (chartHeight - chartBar.gridXHeight * chartBar.mLabelYLeftList.size)
        val yInterval2Height = mYItemHeight / yInterval
        for (index in mDataList.indices) {
            val data = mDataList[index]

            // Example: xMin 0, xMax 9 and width 500 give 50 px per x unit, so a segment at
            // xLocation 2 with length 3 spans 100 to 250 past content.left.
            val left = (data.xLocation - chartBar.xMinValue) * xItemWidth + content.left
            val right = (data.xLocation + data.length - chartBar.xMinValue) * xItemWidth + content.left

            // Each type is raised by its own number of grid gaps so the bands sit at different
            // heights; with gridXHeight 10, a shallow segment (count 2) moves 20 px above where
            // its min and max alone would put it.
            val count = getGrindLineCount(data.type)
            val chartInfo = SleepColumnarBarChartInfo(
                index,
                RectF(
                    left,
                    content.bottom - (data.max - chartBar.yMinValue) * yInterval2Height - chartBar.gridXHeight * count,
                    right,
                    content.bottom - (data.min - chartBar.yMinValue) * yInterval2Height - chartBar.gridXHeight * count
                ),
                0,
                0F,
                data.type
            )
            chartInfo.color = data.color
            chartInfo.alpha = data.alpha
            mChartInfoList.add(chartInfo)
        }
    }

    private fun getGrindLineCount(type: Int): Int {
        // Deep maps to 1, shallow to 2 and eye movement to 3; awake and any unknown code fall to
        // 4, the largest offset.
        var count = when (type) {
            SleepType.SLEEP_DEEP -> 1
            SleepType.SLEEP_SHALLOW -> 2
            SleepType.SLEEP_EYE_MOVEMENT -> 3
            else -> 4
        }
        return count
    }

    override fun drawChart(canvas: Canvas, content: RectF) {
        if (mChartInfoList.isEmpty()) return

        //动画效果
        var saveCount = -1
        // While the animator runs and mAnimatorRadius is at least 1, drawing is clipped to a band
        // rising from content.bottom. mAnimatorRadius acts as a percentage of content.bottom, so
        // 50 with bottom 400 puts the clip top at 200.
        chartBar.mAnimator?.let {
            if (it.isRunning && chartBar.mAnimatorRadius >= 1) {
                mAnimatorRectf.left = content.left
                mAnimatorRectf.right = content.right
                mAnimatorRectf.bottom = content.bottom
                mAnimatorRectf.top = (content.bottom - (chartBar.mAnimatorRadius * content.bottom * 1.0 / 100).toFloat())
                saveCount = canvas.save()

                canvas.clipRect(mAnimatorRectf)
            }
        }
        mPaint.style = Paint.Style.FILL
        // 绘制柱形

        for ((index, chart) in mChartInfoList.withIndex()) {
            // 颜色
            mPaint.color = chart.color
            // chart.alpha is a 0..1 fraction scaled to the paint's 0..255 range, so 0.5 gives 127;
            // it is set after color, so it replaces the color's own alpha.
            mPaint.alpha = (chart.alpha * 255).toInt()

            val path = Path()
            val lastChart: SleepColumnarBarChartInfo? = if (index > 0) {
                mChartInfoList[index - 1]
            } else {
                null
            }
            val nextChart: SleepColumnarBarChartInfo? = if (index < mChartInfoList.size - 1) {
                mChartInfoList[index + 1]
            } else {
                null
            }

            // Radii are x,y pairs per corner in addRoundRect order: top-left 0-1, top-right 2-3,
            // bottom-right 4-5, bottom-left 6-7.
            var radius = floatArrayOf(0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F)
            // 第一条数据左侧、最后一条数据右侧显示圆角
            if (lastChart == null) {
                radius[0] = mRadius //X,Y
                radius[1] = mRadius
                radius[6] = mRadius //X,Y
                radius[7] = mRadius
            }
            if (nextChart == null) {
                radius[2] = mRadius
                radius[3] = mRadius
                radius[4] = mRadius
                radius[5] = mRadius
            }

            // The type rules run after the first/last rounding and can add to it or clear it. Deep
            // rounds its bottom corners and awake its top corners, and both square the side facing
            // a same-type neighbor so a run of equal bars reads as one block.
            when (chart.type) {
                SleepType.SLEEP_DEEP -> {
                    radius[4] = mRadius //X,Y
                    radius[5] = mRadius
                    radius[6] = mRadius //X,Y
                    radius[7] = mRadius
                    if (lastChart != null && lastChart.type == SleepType.SLEEP_DEEP) {
                        radius[0] = 0F
                        radius[1] = 0F
                        radius[6] = 0F
                        radius[7] = 0F
                    }
                    if (nextChart != null && nextChart.type == SleepType.SLEEP_DEEP) {
                        radius[2] = 0F
                        radius[3] = 0F
                        radius[4] = 0F
                        radius[5] = 0F
                    }
                }

                SleepType.SLEEP_AWAKE -> {
                    radius[0] = mRadius
                    radius[1] = mRadius
                    radius[2] = mRadius
                    radius[3] = mRadius
                    if (lastChart != null && lastChart.type == SleepType.SLEEP_AWAKE) {
                        radius[0] = 0F
                        radius[1] = 0F
                        radius[6] = 0F
                        radius[7] = 0F
                    }
                    if (nextChart != null && nextChart.type == SleepType.SLEEP_AWAKE) {
                        radius[2] = 0F
                        radius[3] = 0F
                        radius[4] = 0F
                        radius[5] = 0F
                    }
                }

                // Shallow rounds the top corner facing a deep neighbor and the bottom corner
                // facing any other non-shallow neighbor; next to another shallow bar it adds
                // nothing.
                SleepType.SLEEP_SHALLOW -> {
                    if (lastChart != null) {
                        when (lastChart.type) {
                            SleepType.SLEEP_SHALLOW -> {
                            }
                            SleepType.SLEEP_DEEP -> {
                                radius[0] = mRadius //X,Y
                                radius[1] = mRadius
                            }
                            else -> {
                                radius[6] = mRadius //X,Y
                                radius[7] = mRadius
                            }
                        }
                    }
                    if (nextChart != null) {
                        when (nextChart.type) {
                            SleepType.SLEEP_SHALLOW -> {
                            }
                            SleepType.SLEEP_DEEP -> {
                                radius[2] = mRadius
                                radius[3] = mRadius
                            }
                            else -> {
                                radius[4] = mRadius
                                radius[5] = mRadius
                            }
                        }
                    }
                }

                else -> {
                    // Eye movement and unknown codes round the top corner facing a deep or shallow
                    // neighbor and the bottom corner facing an awake neighbor; neighbors with
                    // other codes add nothing.
                    if (lastChart != null) {
                        when (lastChart.type) {
                            SleepType.SLEEP_DEEP,
                            SleepType.SLEEP_SHALLOW -> {
                                radius[0] = mRadius //X,Y
                                radius[1] = mRadius
                            }
                            SleepType.SLEEP_AWAKE -> {
                                radius[6] = mRadius //X,Y
                                radius[7] = mRadius
                            }
                        }
                    }
                    if (nextChart != null) {
                        when (nextChart.type) {
                            SleepType.SLEEP_DEEP,
                            SleepType.SLEEP_SHALLOW -> {
                                radius[2] = mRadius
                                radius[3] = mRadius
                            }
                            SleepType.SLEEP_AWAKE -> {
                                radius[4] = mRadius
                                radius[5] = mRadius
                            }
                        }
                    }
                }
            }

            path.addRoundRect(chart.region, radius, Path.Direction.CW)
            canvas.drawPath(path, mPaint)
        }
        // -1 means no save happened, since canvas.save returns at least 1, so the clip is undone
        // only when it was applied.
        if (saveCount != -1) {
            canvas.restoreToCount(saveCount)
        }
    }

    override fun canTouch() = !mChartInfoList.isEmpty()

    override fun drawXLastGrindLine() = true

    /**
     * Out-of-range chart indexes give -1; otherwise the result is the dataIndex kept on that bar.
     */
    override fun getDataIndex(chartIndex: Int): Int {
        if (chartIndex < 0 || chartIndex >= mChartInfoList.size) {
            return -1
        } else {
            return mChartInfoList[chartIndex].dataIndex
        }
    }

    override fun getNearestChartIndex(touchX: Float): Int {
        if (mChartInfoList.isEmpty()) {
            return -1
        }

        var near = -1f
        var index = -1
        // The score is the sum of the distances to the bar's left and right edges. It equals the
        // bar width for a touch inside the bar and grows by twice the gap outside it, so touch 120
        // scores 50 on [100,150] and 210 on [150,300]. The lowest score wins, ties keep the
        // earlier bar, and near at -1 marks that nothing is scored yet.
        for (i in mChartInfoList.indices) {
            val range = mChartInfoList[i]

            // 判断touchx与柱形范围的距离
            if (near == -1f
                || Math.abs(touchX - range.region.left) +
                Math.abs(touchX - range.region.right) < near
            ) {
                near = Math.abs(touchX - range.region.left) +
                        Math.abs(touchX - range.region.right)
                index = i
            }
        }
        return index
    }

    override fun getRect(index: Int): RectF? {
        if (index < 0 || index >= mChartInfoList.size) {
            return null
        } else {
            val barChartInfo = mChartInfoList[index]
            // Returns a copy, so callers can change the rect without moving the stored bar region.
            return RectF(barChartInfo.region)
        }
    }
}
