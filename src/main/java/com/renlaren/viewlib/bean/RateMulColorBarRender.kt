/*
 * Turns bar data, where each entry holds several value ranges at one x position, into pixel
 * rectangles, then draws them as filled bars and answers touch lookups. calculateChartInfo must
 * run before drawChart, canTouch, getNearestChartIndex, getDataIndex or getRect, because they all
 * read the mChartInfoList it rebuilds. Each value range becomes one RateMulColorBarChartInfo whose
 * dataIndex points into the sorted mDataList, so several chart entries can share one data index.
 * Drawing reads the chart's animator and selected index to clip a growing reveal and recolor the
 * selected entry.
 */
package com.renlaren.viewlib.bean

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import app.util.CommonUtils
import com.renlaren.viewlib.chart.ChartRender
import com.renlaren.viewlib.chart.CustomStyleChartBar
import kotlin.math.abs

/**
 * mBarWidth is the pixel width given to every bar, set apart from the x slot width.
 */
class RateMulColorBarRender(
    chartBar: CustomStyleChartBar<*>,
    var mBarWidth: Float
) :
    ChartRender<RateMulColorBarData, RateMulColorBarChartInfo>(chartBar) {
    /**
     * One fill paint is shared by all bars, and its color is reset for each bar in drawChart.
     */
    private val mPaint: Paint = Paint()
    /**
     * Reused each frame as the clip rectangle for the reveal animation.
     */
    private val mAnimatorRectf: RectF? = RectF()
    override fun calculateChartInfo(content: RectF) {
        chartBar.adjustLabelMaxineValue()
        mChartInfoList.clear()
        // The x range counts both ends as slots: xMin 0 and xMax 6 give 7 slots, so a content 700
        // px wide gives xPerWidth 100.
        val xValueCount = chartBar.xMaxValue - chartBar.xMinValue + 1
        val yValueCount = chartBar.yMaxValue - chartBar.yMinValue
        // Leaves the list empty when the axes give no slots or no height, which also keeps the
        // divisions below from dividing by zero.
        if (xValueCount < 1 || yValueCount <= 0f) {
            return
        }
        if (mDataList.isEmpty()) {
            return
        }

        if (mDataList.size > 1) {
            // Sorting fixes the index later stored as dataIndex, so it refers to the sorted order,
            // not the order the data was added in.
            mDataList.sortBy {
                it.xLocation
            }
        }

        val xPerWidth = content.width() / xValueCount

        val yPerHeight = content.height() / yValueCount
        mDataList.forEachIndexed { index, rateMulColorBarData ->
            if (rateMulColorBarData.valueList.isEmpty()) {
                return@forEachIndexed
            }
            rateMulColorBarData.valueList.forEachIndexed valueList@ { index1, item ->
                val xPos = if (chartBar.bottomLabelCenter) {
                    (CommonUtils.lerp(rateMulColorBarData.xLocation, chartBar.xMinValue, xPerWidth, content.left)
                            + xPerWidth / 2 - mBarWidth / 2)
                } else {
                    (CommonUtils.lerp(rateMulColorBarData.xLocation, chartBar.xMinValue, xPerWidth, content.left))
                }

                // A zero-height range is widened in place on the data item so it stays visible;
                // with yMin 0 and yMax 10, a range at 10 becomes 9.6 to 10, one at 0 becomes 0 to
                // 0.4, and one at 5 becomes 4.8 to 5.2.
                if (item.max == item.min) {
                    if (item.max == chartBar.yMaxValue) {
                        item.min -= 0.4f
                    } else if (item.min == chartBar.yMinValue) {
                        item.max += 0.4f
                    } else {
                        item.min -= 0.2f
                        item.max += 0.2f
                    }
                }
                var right = xPos + mBarWidth
                if (!(right <= content.right && content.left <= right)) {
                    //如果x值超出区域，或小于左边区域，就忽略
                    return@valueList
                }
                // Y grows downward, so the larger value gives the top edge: with yMin 0,
                // yPerHeight 20, content.bottom 500 and max 10, top is 300.
                mChartInfoList.add(
                    RateMulColorBarChartInfo(
                        index,
                        RectF(
                            xPos,
                            (content.bottom - ((item.max - chartBar.yMinValue) * yPerHeight)),
                            xPos + mBarWidth,
                            (content.bottom - (item.min - chartBar.yMinValue) * yPerHeight)
                        ),
                        item.color,
                        item.selColor,
                        item.alpha,
                        item.topRadius,
                        item.bottomRadius
                    )
                )
            }
        }
    }

    override fun canTouch(): Boolean {
        return !mChartInfoList.isEmpty()
    }

    override fun drawChart(canvas: Canvas, content: RectF) {
        if (mChartInfoList.isEmpty()) {
            return
        }
        val animator = chartBar.mAnimator
        var saveCount = -1
        // While animating, bars are clipped to a band rising from content.bottom by
        // mAnimatorRadius percent of content.bottom; with bottom 500 and radius 40 the clip top is
        // 300.
        if (animator != null && animator.isRunning
            && chartBar.mAnimatorRadius >= 1
        ) {
            mAnimatorRectf!!.left = content.left
            mAnimatorRectf.right = content.right
            mAnimatorRectf.bottom = content.bottom
            mAnimatorRectf.top =
                (content.bottom - (chartBar.mAnimatorRadius * content.bottom * 1.0 / 100).toFloat())
            saveCount = canvas.save()
            canvas.clipRect(mAnimatorRectf)
        }
        mChartInfoList.forEachIndexed { index, barChartInfo ->
            mPaint.color = barChartInfo.color
            // mSelectedIndex is compared with the chart entry index, not the data index, so it
            // selects a single range.
            if (chartBar.mSelectedIndex == index) {
                //选中了，颜色修改一下
                mPaint.color = barChartInfo.selColor
            }
            // With both radii set, they are passed as the x and y radii of all four corners.
            if (barChartInfo.topRadius > 0 && barChartInfo.bottomRadius > 0) {
                //两边都有圆角
                canvas.drawRoundRect(
                    barChartInfo.position,
                    barChartInfo.topRadius, barChartInfo.bottomRadius, mPaint
                )
            } else if (barChartInfo.topRadius > 0) {
                // To round only the top, the rect is stretched down by the radius and clipped back
                // to the bar, so the lower rounded corners fall outside and the bottom stays
                // square.
                val sc = canvas.save()
                canvas.clipRect(barChartInfo.position)
                val rectF = RectF(barChartInfo.position)
                rectF.bottom += barChartInfo.topRadius
                canvas.drawRoundRect(rectF, barChartInfo.topRadius, barChartInfo.topRadius, mPaint)
                canvas.restoreToCount(sc)
            } else if (barChartInfo.bottomRadius > 0) {
                // The mirror case: the rect is stretched up and clipped, so only the bottom
                // corners stay round.
                val sc = canvas.save()
                canvas.clipRect(barChartInfo.position)
                val rectF = RectF(barChartInfo.position)
                rectF.top -= barChartInfo.bottomRadius
                canvas.drawRoundRect(
                    rectF, barChartInfo.bottomRadius, barChartInfo.bottomRadius,
                    mPaint
                )
                canvas.restoreToCount(sc)
            } else {
                canvas.drawRect(barChartInfo.position, mPaint)

            }
        }
        // Restores the animation clip only if it was saved above.
        if (saveCount != -1) {
            canvas.restoreToCount(saveCount)
        }
    }

    override fun getDataIndex(chartIndex: Int): Int {
        // Returns -1 for any index outside the current chart list.
        return if (chartIndex in 0 until mChartInfoList.size) {
            mChartInfoList[chartIndex].dataIndex
        } else {
            -1
        }
    }

    override fun getNearestChartIndex(touchX: Float): Int {
        if (mChartInfoList.isEmpty()) {
            return -1
        }

        var retIndex = -1
        var minDis = -1f

        // The score is the sum of distances to both edges, which equals the bar width anywhere
        // inside a bar and grows outside it, and the strict less-than keeps the first entry on
        // ties; bars at 0–10 and 20–30 with a touch at 12 score 14 and 26, so the first wins.
        mChartInfoList.forEachIndexed { index, unionBarChartInfo ->
            if (minDis != -1f) {
                var dis = abs(touchX - unionBarChartInfo.position.left)
                if (!((dis + abs(touchX - unionBarChartInfo.position.right)) < minDis)) {
                    //大于上一次的位置，就继续找下一个
                    return@forEachIndexed
                }
            }
            minDis = abs(touchX - unionBarChartInfo.position.left)
            minDis += abs(touchX - unionBarChartInfo.position.right)
            retIndex = index
        }
        return retIndex
    }

    /**
     * Returns the stored RectF itself, or null outside the list.
     */
    override fun getRect(index: Int): RectF? {
        return if (index in mChartInfoList.indices) {
            mChartInfoList[index].position
        } else {
            null
        }
    }

    init {
        mPaint.style = Paint.Style.FILL
        mPaint.isDither = true
        mPaint.isAntiAlias = true
    }
}
