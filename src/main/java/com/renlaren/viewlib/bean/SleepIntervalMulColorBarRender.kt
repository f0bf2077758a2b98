/*
 * Turns a list of sleep data entries into stacked, multi-coloured vertical bars and paints them on
 * a chart canvas. calculateChartInfo must run first. It sorts the entries by x, maps each entry's
 * value ranges to pixel rectangles inside the content area, and stores per-bar info with the gap
 * rectangles between segments in mChartInfoList. drawChart then reads that list, clipping for a
 * grow-up animation and for rounded ends, and paints segments and gaps with one shared Paint. The
 * touch methods search the same list to map a touch x to a bar, its rectangle and its source data
 * index.
 */
package com.renlaren.viewlib.bean

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import app.util.CommonUtils
import com.renlaren.reslib.R
import com.renlaren.viewlib.chart.ChartRender
import com.renlaren.viewlib.chart.CustomStyleChartBar
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Draws one bar per non-empty data entry. Both constructor values are mutable, but a new mBarWidth
 * only affects bar edges at the next calculateChartInfo call, because they are computed there.
 */
class SleepIntervalMulColorBarRender(
    chartBar: CustomStyleChartBar<*>,
    /**
     * 图形的宽度
     */
    var mBarWidth: Float,
    /**
     * 折线颜色
     */
    var mLineColor: Int
) : ChartRender<SleepColumnarMulDataBean, SleepColumnarBarMulChartInfo>(chartBar) {

    /**
     * One Paint is shared by every shape, so drawChart sets colour and alpha right before each
     * draw as they change from segment to segment.
     */
    private val mPaint = Paint().apply {
        this.style = Paint.Style.FILL
        this.isDither = true
        this.isAntiAlias = true
    }
    /**
     * Reused as the clip outline for bars rounded at both ends; it is reset before each use so
     * shapes from earlier bars don't pile up.
     */
    private val mClipPath = Path()
    /**
     * 睡眠间隔点的宽度
     */
    private val mSleepSpace = chartBar.resources.getDimensionPixelSize(R.dimen.qb_px_0)
        .toFloat()

    /**
     * 睡眠间隔点的颜色
     */
    private val mSleepSpaceColor = Color.WHITE

    /**
     * y轴 Space line 数据
     */
    private val mYSpaceLineList = mutableListOf<PointF>()

    /**
     * Reused clip rectangle for the entrance animation, so no rectangle is allocated per frame.
     */
    private val mAnimatorRectf: RectF? = RectF()

    override fun calculateChartInfo(content: RectF) {
        // Cleared first so an early return leaves no stale bars for drawing or touch lookup.
        mChartInfoList.clear()
        // The +1 gives each integer x from xMinValue to xMaxValue its own slot. With xMin 0 and
        // xMax 6 there are 7 slots, so 700 px of content width gives xDelta 100.
        val xRange = chartBar.xMaxValue - chartBar.xMinValue + 1
        val yRange = chartBar.yMaxValue - chartBar.yMinValue
        if (xRange <= 0f || yRange <= 0f || mDataList.isEmpty()) {
            return
        }
        // Sorting by xLocation makes chart indices follow screen order; the dataIndex stored below
        // points into this sorted list.
        if (mDataList.size > 1) {
            mDataList.sortBy {
                it.xLocation
            }
        }
        val xDelta = content.width() / xRange
        val yDelta = content.height() / yRange
        val size = mDataList.size
        for (i in 0 until size) {
            val data = mDataList[i]
            // Entries without segments get no bar, so chart indices and data indices can drift
            // apart; getDataIndex maps between them.
            if (data.dataList.isEmpty()) {
                continue
            }
            // With bottomLabelCenter the bar is centred in its slot. With xDelta 100 and mBarWidth
            // 20 the left edge moves 50 - 10 = 40 px right of the slot start.
            val left: Float =
                if (chartBar.bottomLabelCenter) {
                    CommonUtils.lerp(data.xLocation, chartBar.xMinValue, xDelta, content.left) + xDelta / 2f - mBarWidth / 2f
                } else {
                    CommonUtils.lerp(data.xLocation, chartBar.xMinValue, xDelta, content.left)
                }
            val right = left + mBarWidth
            val region = RectF()
            region.left = left
            region.right = right
            // -1 marks top and bottom as unset; the segment loop widens them to cover every
            // segment.
            region.top = -1f
            region.bottom = -1f

            val chartInfo = SleepColumnarBarMulChartInfo(
                dataIndex = i, region = region, topRadius = data.topRadius,
                bottomRadius = data.bottomRadius, chartList = mutableListOf(), spaceCharList = mutableListOf()
            )
            for (dataItem in data.dataList) {
                // Example: content bottom 300, height 200 and y range 0..10 give yDelta 20. A
                // segment with max 6 gets top 300 - 120 = 180, and with min 2 gets bottom 300 - 40
                // - mSleepSpace.
                val top = content.bottom - (dataItem.max - chartBar.yMinValue) * yDelta
                val bottom: Float
                // A segment starting at the axis minimum sits flush on the content bottom, without
                // the gap.
                if (dataItem.min == chartBar.yMinValue) {
                    bottom = content.bottom
                } else {
                    bottom = content.bottom - (dataItem.min - chartBar.yMinValue) * yDelta - mSleepSpace
                }
                chartInfo.chartList.add(
                    SleepColumnarBarMulChartItemInfo(
                        region = RectF(region.left, top, region.right, bottom),
                        color = dataItem.color, alpha = dataItem.alpha
                    )
                )
                // region.top takes the first segment's top, then the highest one; region.bottom
                // takes the lowest bottom, so region encloses the whole bar.
                region.top = if (region.top == -1f) top else min(top, region.top)
                region.bottom = max(bottom, region.bottom)

            }
            chartInfo.topRadius = data.topRadius
            chartInfo.bottomRadius = data.bottomRadius

            // After this sort the first segment is the topmost on screen and the last is the
            // lowest. drawChart relies on this when it picks colours for rounded ends.
            if (chartInfo.chartList.size > 1) {
                chartInfo.chartList.sortBy {
                    it.region.top
                }
            }
            //space
            if (chartInfo.chartList.size > 1) {
                val chartSpaceSize = chartInfo.chartList.size
                var spaceRect: RectF? = null
                for (j in 0 until chartSpaceSize) {
                    if (j < chartSpaceSize - 1) {
                        val info = chartInfo.chartList[j]
                        val info1 = chartInfo.chartList[j + 1]
                        // Only a real hole between neighbouring segments yields a gap rectangle,
                        // spanning the bar width; touching or overlapping segments add none.
                        if (info.region.bottom < info1.region.top) {
                            spaceRect = RectF(info.region)
                            spaceRect.top = info.region.bottom
                            spaceRect.bottom = info1.region.top
                            chartInfo.spaceCharList.add(spaceRect)
                        }
                    }
                }
            }
            mChartInfoList.add(chartInfo)
        }
    }

    /**
     * Touches are handled only once at least one bar has been laid out.
     */
    override fun canTouch(): Boolean {
        return mChartInfoList.isNotEmpty()
    }

    // 不绘制 点击高亮区域
    override fun drawChart(canvas: Canvas, content: RectF) {
        if (mChartInfoList.isEmpty()) {
            return
        }
        // -1 means no animation clip was saved, so nothing extra is restored at the end.
        var animatorSaveCount = -1
        chartBar.mAnimator?.let { animator ->
            if (animator.isRunning) {
                val animatorValue = chartBar.mAnimatorRadius
                // Below 1 no clip is set, and this frame draws the bars in full.
                if (animatorValue < 1) {
                    return@let
                }
                mAnimatorRectf?.let {
                    it.left = content.left
                    it.right = content.right
                    it.bottom = content.bottom
                    // The visible band grows up from the bottom by animatorValue percent of
                    // content.bottom, not of the height. With bottom 400 and value 50, top is 400
                    // - 200 = 200.
                    it.top =
                        content.bottom - (animatorValue * content.bottom * 1.0 / 100).toFloat()
                    animatorSaveCount = canvas.save()
                    canvas.clipRect(it)
                }
            }
        }
        var spaceCount: Int
        var saveCount: Int
        mPaint.style = Paint.Style.FILL
        for (chartInfo in mChartInfoList) {
            if (chartInfo.chartList.isEmpty()) {
                continue
            }
            // With only one radius set, an enlarged round rect is drawn under a clip to the bar
            // region, so only one end shows rounded corners. The other segments are then
            // painted over it.
            if (!(chartInfo.topRadius > 0 && chartInfo.bottomRadius > 0)) {
                if (chartInfo.topRadius > 0) {
                    // 顶部圆角， 当前绘制 起始的 top 匹配第一个chart
                    saveCount = canvas.save()
                    canvas.clipRect(chartInfo.region)
                    val tmpRectF = RectF().apply {
                        this.left = chartInfo.region.left
                        this.right = chartInfo.region.right
                        this.top = chartInfo.region.top
                        // Extending the bottom by topRadius pushes the lower rounded corners
                        // outside the clip, so only the top corners show round. The base shape
                        // takes the topmost segment's colour.
                        this.bottom = chartInfo.region.bottom + chartInfo.topRadius
                    }
                    mPaint.color = chartInfo.chartList.first().color
                    canvas.drawRoundRect(
                        tmpRectF,
                        chartInfo.topRadius,
                        chartInfo.topRadius,
                        mPaint
                    )
                    spaceCount = chartInfo.chartList.size
                    // Starts at 1 because the base shape already covers segment 0; the remaining
                    // segments are painted over it.
                    for (i in 1 until spaceCount) {
                        val item = chartInfo.chartList[i]
                        mPaint.color = item.color
                        mPaint.alpha = (255 * item.alpha).roundToInt()
                        canvas.drawRect(item.region, mPaint)
                    }
                    canvas.restoreToCount(saveCount)
                } else if (chartInfo.bottomRadius > 0) {
                    // 底部圆角，起始的 bottom 匹配最后一个 chart
                    saveCount = canvas.save()
                    canvas.clipRect(chartInfo.region)
                    val tmpRectF = RectF().apply {
                        this.left = chartInfo.region.left
                        this.right = chartInfo.region.right
                        // Mirrors the top case. Extending the top upward hides the upper corners,
                        // the base takes the lowest segment's colour, and the loop below skips
                        // that last segment.
                        this.top = chartInfo.region.top - chartInfo.bottomRadius
                        this.bottom = chartInfo.region.bottom
                    }
                    mPaint.color = chartInfo.chartList.last().color
                    canvas.drawRoundRect(
                        tmpRectF,
                        chartInfo.bottomRadius,
                        chartInfo.bottomRadius,
                        mPaint
                    )
                    spaceCount = chartInfo.chartList.size
                    for (i in 0 until spaceCount - 1) {
                        val item = chartInfo.chartList[i]
                        mPaint.color = item.color
                        mPaint.alpha = (255 * item.alpha).roundToInt()
                        canvas.drawRect(item.region, mPaint)
                    }
                    canvas.restoreToCount(saveCount)
                } else {
                    for (item in chartInfo.chartList) {
                        mPaint.color = item.color
                        mPaint.alpha = (item.alpha * 255).roundToInt()
                        canvas.drawRect(item.region, mPaint)
                    }
                }
            } else {
                saveCount = canvas.save()
                mClipPath.reset()
                // Both radii go into one round rect as its x and y corner radii, so every corner
                // is elliptical with these two radii, and all segments are clipped to that
                // outline.
                mClipPath.addRoundRect(
                    chartInfo.region, chartInfo.topRadius, chartInfo.bottomRadius,
                    Path.Direction.CCW
                )
                canvas.clipPath(mClipPath)
                for (item in chartInfo.chartList) {
                    mPaint.color = item.color
                    mPaint.alpha = (255 * item.alpha).roundToInt()
                    canvas.drawRect(item.region, mPaint)
                }
                canvas.restoreToCount(saveCount)
            }
            // draw space
            if (chartInfo.spaceCharList.isNotEmpty()) {
                // Gaps are painted opaque after the bar and outside any bar clip, so they cut
                // cleanly across the segments.
                mPaint.color = mSleepSpaceColor
                mPaint.alpha = 255
                for (spaceRectF in chartInfo.spaceCharList) {
                    canvas.drawRect(spaceRectF, mPaint)
                }
            }
        }
        if (animatorSaveCount != -1) {
            canvas.restoreToCount(animatorSaveCount)
        }
    }

    /**
     * Translates a chart index, for example from getNearestChartIndex, into the index in the
     * sorted data list, or -1 when out of range.
     */
    override fun getDataIndex(chartIndex: Int): Int {
        return if (chartIndex < 0 || chartIndex >= mChartInfoList.size) {
            -1
        } else {
            mChartInfoList[chartIndex].dataIndex
        }
    }

    override fun getNearestChartIndex(touchX: Float): Int {
        if (mChartInfoList.isEmpty()) {
            return -1
        }
        var index = -1
        var distance = -1f
        val size = mChartInfoList.size
        // 保证点中的区域， 一定是 左右距离最近的区域
        for (i in 0 until size) {
            val info = mChartInfoList[i]
            if (distance != -1f) {
                if ((abs(touchX - info.region.left) + abs(touchX - info.region.right)) < distance) {
                    distance = abs(touchX - info.region.left) + abs(touchX - info.region.right)
                    index = i
                }
            } else {
                distance = abs(touchX - info.region.left) + abs(touchX - info.region.right)
                index = i
            }
        }
        // 纵向区域判断
        if (index != -1) {
            val chartInfo = mChartInfoList[index]
            var minY = 0f
            val dataSize = mChartInfoList.size
            // Among bars sharing the chosen bar's centre x, the one with the smallest top wins.
            // minY 0 means unset, so a bar whose top is exactly 0 does not stop later matches from
            // replacing it.
            for (i in 0 until dataSize) {
                val tmpChartInfo = mChartInfoList[i]
                if (tmpChartInfo.region.centerX() == chartInfo.region.centerX()) {
                    if (minY == 0f || tmpChartInfo.region.top < minY) {
                        minY = tmpChartInfo.region.top
                        index = i
                    }
                }
            }
        }
        return index
    }

    /**
     * Returns a copy, so callers cannot move the stored bar region.
     */
    override fun getRect(index: Int): RectF? {
        return if (index >= 0 && index < mChartInfoList.size) {
            val info = mChartInfoList[index]
            RectF(info.region)
        } else {
            null
        }
    }
}
