/*
 * Builds a chart view that hands drawing and touch lookup to a list of ChartRender objects.
 * caluteCirclePosition computes the mRenderContent rectangle and gives it to every render, and
 * drawChat then draws the base chart followed by each render in list order. A touch goes through
 * queryNearestTouchIndex, which caches the hit rectangle and data index in mClickRectf and
 * mDataIndex. onChartClick reads that cache to notify the listener. The class also redraws goal
 * lines and horizontal grid lines, and the renders decide whether the bottom and top grid lines
 * appear.
 */
package com.renlaren.viewlib.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import com.renlaren.viewlib.bean.BaseCharBean
import com.renlaren.viewlib.bean.GoalLineInfo
import com.renlaren.viewlib.bean.GridLineInfo

/**
 * 自定义主题图表
 * 主要是点击事件
 */
class CustomStyleChartBar<T : BaseCharBean> constructor(context: Context?, attrs: AttributeSet? = null) : CustomChatBar<T>(context, attrs) {
    /**
     * Area passed to every render. calculateRenderContent fills it just before calculateChartInfo,
     * so renders see a laid-out rectangle only after caluteCirclePosition has run.
     */
    private val mRenderContent = RectF()
    /**
     * List order is draw order. The last entry is the one asked first on touch, and it is the only
     * one asked when a click arrives with no cached hit.
     */
    val mRenderList = mutableListOf<ChartRender<*, *>>()
    /**
     * Set to the clicked chart index only after a listener has been notified; clearRender puts it
     * back to -1.
     */
    var mSelectedIndex: Int = -1
    /**
     * Rectangle of the most recent hit; null means none, and every lookup clears it before
     * searching.
     */
    private var mClickRectf: RectF? = null
    /**
     * Data index that pairs with mClickRectf; -1 when there is no hit.
     */
    private var mDataIndex: Int = -1

    /**
     * Example: labels 40 wide including their gap, and title offset 10 plus title width 20 giving
     * 30. Take max(40, 30) = 40, then add line width 2, circle radius 4 and border 1, which gives
     * 47.
     */
    override fun measureLeftLineToLeftDistance(): Float {
        val lineWidth = if (leftLineEnabled) leftLineWidth + 0f else 0f
        val labelWidth = if (leftLabelEnabled && mLabelYLeftList.size > 0) measureLeftLabelMaxWidth() + leftLabelLineDistance else 0f
        // The title is measured even when labels are off, so a wide title alone can push the left
        // margin out.
        val titleWidth = measureBottomLableTitleRect().width()
        return Math.max(labelWidth, (bottomTitleToYDistance + titleWidth).toFloat()) + lineWidth + circleRadius + circleBorderWidth
    }

    override fun drawChat(canvas: Canvas) {
        super.drawChat(canvas)
        if (!mRenderList.isNullOrEmpty()) {
            mRenderList.forEach {
                it.drawChart(canvas, mRenderContent)
            }
        }
        return
    }

    @Synchronized
    fun addRender(render: ChartRender<*, *>) {
        mRenderList.add(render)
    }

    @Synchronized
    fun removeRender(render: ChartRender<*, *>) {
        val index = mRenderList.indexOf(render)
        if (index > -1) mRenderList.removeAt(index)
    }

    /**
     * Resets the selection and the cached hit together, so a rectangle from the old renders is
     * never reported after the list is emptied.
     */
    @Synchronized
    fun clearRender() {
        mRenderList.clear()
        mSelectedIndex = -1
        mDataIndex = -1
        mClickRectf = null
    }

    /**
     * The rectangle is normally cached by the preceding queryNearestTouchIndex; if it is missing
     * and the index is valid, it is looked up on the last render. The listener receives the bottom
     * grid line's start Y, or the view height when there is no bottom grid line.
     */
    override fun onChartClick(chartIndex: Int) {
        super.onChartClick(chartIndex)
        if (mClickRectf == null && chartIndex >= 0) {
            queryNearestRectf(chartIndex)
        }
        if (clickListenter != null && mClickRectf != null) {
            clickListenter!!.onChartClick(this, mClickRectf!!, mDataIndex, chartIndex, bottomXGridLineInfo?.mStartY
                    ?: height.toFloat())
            // Selection and refresh happen only when both a listener and a hit rectangle exist.
            mSelectedIndex = chartIndex
            refreshChart(false)
        }
    }

    /**
     * Unlike queryNearestTouchIndex, this lookup does not fall back to the first render.
     */
    private fun queryNearestRectf(index: Int) {
        mClickRectf = null
        mDataIndex = -1
        if (mRenderList.isEmpty()) return
        val mRender = mRenderList.last()
        val mClickRect = mRender.getRect(index)
        // This local shadows the field; the this-qualified assignments below are what update the
        // cache.
        val mDataIndex = mRender.getDataIndex(index)
        if (mClickRect != null && mDataIndex > -1) {
            this.mClickRectf = mClickRect
            this.mDataIndex = mDataIndex
        }
    }

    /**
     * Asks the last render first and, if it returns a negative index, asks the first one. With a
     * single render both calls hit the same object. A found index is returned even when its
     * rectangle or data index is missing, in which case mClickRectf stays null.
     */
    override fun queryNearestTouchIndex(x: Int): Int {
        mClickRectf = null
        mDataIndex = -1
        if (mRenderList.isNullOrEmpty()) return -1
        var mRender = mRenderList.last()
        var index = mRender.getNearestChartIndex(x.toFloat())
        if (index < 0) {
            mRender = mRenderList.first()
            index = mRender.getNearestChartIndex(x.toFloat())
        }
        if (index > -1) {
            val mClickRect = mRender.getRect(index)
            val mDataIndex = mRender.getDataIndex(index)
            if (mClickRect != null && mDataIndex > -1) {
                this.mClickRectf = mClickRect
                this.mDataIndex = mDataIndex
            }
        } else return -1
        return index
    }

    /**
     * Touch is refused while the animator is running or started, and when there are no renders.
     * Otherwise it is accepted if any render accepts it, or else only when a click listener is
     * set.
     */
    override fun canTouch(): Boolean {
        when {
            mAnimator?.isRunning ?: false -> return false
            mAnimator?.isStarted ?: false -> return false
            mRenderList.isNullOrEmpty() -> return false
            else -> mRenderList.forEach {
                if (it.canTouch()) return true
            }
        }
        if (clickListenter != null) return true
        return false
    }

    private fun calculateRenderContent() {
        mRenderContent.left = measureLeftLineToLeftDistance()
        // Top inset from font metrics of the larger label size: with top -30 and bottom 8, TOP
        // alignment gives 38, BOTTOM gives 0, and any other gravity gives 19. This also leaves
        // mPaint's text size changed.
        when (leftLabelTopDownAlign) {
            Gravity.TOP -> {
                if (mLabelYLeftList.isNotEmpty() || mLabelYRightList.isNotEmpty()) {
                    mPaint.textSize = leftLabelSize.coerceAtLeast(rightLabelSize)
                    val mFont = mPaint.fontMetricsInt
                    mRenderContent.top = (Math.abs(mFont.top) + Math.abs(mFont.bottom)).toFloat()
                } else mRenderContent.top = 0f
            }
            Gravity.BOTTOM -> mRenderContent.top = 0f
            else -> {
                if (mLabelYLeftList.isNotEmpty() || mLabelYRightList.isNotEmpty()) {
                    mPaint.textSize = leftLabelSize.coerceAtLeast(rightLabelSize)
                    val mFont = mPaint.fontMetricsInt
                    mRenderContent.top = (Math.abs(mFont.top) + Math.abs(mFont.bottom)) / 2f
                } else mRenderContent.top = 0f
            }
        }
        mRenderContent.right = width.toFloat()
        mRenderContent.bottom = chartBottom
    }

    /**
     * Content rectangle first, then each render's layout, so renders always measure against the
     * current bounds.
     */
    override fun caluteCirclePosition() {
        calculateRenderContent()
        if (!mRenderList.isNullOrEmpty()) {
            mRenderList.forEach {
                it.calculateChartInfo(mRenderContent)
            }
        }
        return
    }

    /**
     * With no renders the grid line is drawn; otherwise it is drawn if any render asks for it.
     */
    private fun drawXFirstGridLine(): Boolean {
        if (mRenderList.isNullOrEmpty()) return true
        mRenderList.forEach {
            if (it.drawXFirstGridLine()) return true
        }
        return false
    }

    private fun drawXLastGridLine(): Boolean {
        if (mRenderList.isNullOrEmpty()) return true
        mRenderList.forEach {
            if (it.drawXLastGrindLine()) return true
        }
        return false
    }

    /**
     * Positions are computed first, and then nothing is drawn when there are no goal lines or no x
     * or y counts.
     */
    override fun drawGoalLabelLine(canvas: Canvas) {

        //正常的目标线
        calculateGoalLinePosition()

        if (goalLineList.isNullOrEmpty() || xCount == 0 || (yLeftCount == 0 && yRightCount == 0)) return
        val goalLineCount: Int = goalLineList.size
        mPaint.reset()
        mPaint.isAntiAlias = true
        mPaint.color = goalXLabelTextColor
        mPaint.strokeWidth = goalLineWidth
        mPaint.textSize = goalXLabelTextSize

        var labeRect = PointF()
        val textRectList = mutableListOf<PointF>()
        var labeRetcMaxWidth = 0f//标签中最长的矩形的宽度
        for (i in 0 until goalLineCount) {
            val mInfo = goalLineList[i] as GoalLineInfo
            val goalLabel = mInfo.goalLabel//标签文字
            mPaint.pathEffect = mInfo.pathEffect
            textRectList.clear()
            /*多行标签处理*/
            var labels: Array<String>? = null
            if (!TextUtils.isEmpty(goalLabel)) {
                // A label containing "/" becomes several lines. Their measured widths and heights
                // go into textRectList in the same order as the pieces.
                if (goalLabel.contains("/")) {
                    labels = goalLabel.split("/").toTypedArray()
                    val length = labels.size
                    for (i in 0 until length) {
                        val labelString = labels[i]
                        val rect = Rect()
                        mPaint.getTextBounds(labelString, 0, labelString.length, rect)
                        labeRect = PointF()
                        labeRect.x = mPaint.measureText(labelString)
                        labeRect.y = rect.height().toFloat()
                        labeRetcMaxWidth = Math.max(labeRetcMaxWidth, labeRect.x)
                        textRectList.add(labeRect)
                    }
                } else {
                    val rect = Rect()
                    mPaint.getTextBounds(goalLabel, 0, goalLabel.length, rect)
                    labeRect = PointF()
                    labeRect.x = mPaint.measureText(goalLabel)
                    labeRect.y = rect.height().toFloat()
                    labeRetcMaxWidth = Math.max(labeRetcMaxWidth, labeRect.x)
                }
            }

            // startY holds a horizontal value here: the left margin of the plot.
            val startY = measureLeftLineToLeftDistance()
            //Draw goalline
            mPaint.style = Paint.Style.STROKE
            // White counts as no colour chosen and falls back to goalLineColor.
            if (mInfo.color != Color.WHITE) {
                mPaint.color = mInfo.color
            } else {
                mPaint.color = goalLineColor
            }
            // For END or RIGHT, the line runs from the margin to the widest label's width short of
            // the right edge, and labels align to that edge. Otherwise the line starts past the
            // wider of margin and label width plus xGoalLabelLineDistance.
            val leftX: Float = if (mInfo.labelGravity == Gravity.END || mInfo.labelGravity == Gravity.RIGHT) {
                startY
            } else {
                Math.max(startY, labeRetcMaxWidth) + xGoalLabelLineDistance
            }
            canvas.drawLine(
                    leftX,
                    mInfo.position,
                    if (mInfo.labelGravity == Gravity.END || mInfo.labelGravity == Gravity.RIGHT) width - labeRetcMaxWidth else width.toFloat(),
                    mInfo.position,
                    mPaint
            )
            //Draw goalLabel
            mPaint.style = Paint.Style.FILL
            mPaint.color = goalXLabelTextColor
            if (labels != null && labels.size != 0) {
                val length = labels.size
                var offHeight = 0f
                // Pieces stack upward from the last one. With two pieces 10 high, the last is
                // drawn at position+5 (offset -5), 4 is added and then 10, and the first is drawn
                // at position-9.
                for (i in length - 1 downTo 0) {
                    offHeight = if (i == length - 1) {
                        //第一次偏移
                        offHeight - textRectList[i].y / 2
                    } else offHeight + textRectList.get(i).y
                    val labelString = labels[i]
                    canvas.drawText(
                            labelString,
                            if (mInfo.labelGravity == Gravity.END || mInfo.labelGravity == Gravity.RIGHT) {
                                width - textRectList[i].x
                            } else Math.max(startY, labeRetcMaxWidth) - textRectList[i].x,
                            mInfo.position - offHeight,
                            mPaint
                    )
                    offHeight = offHeight + 4f
                }
            } else if (!TextUtils.isEmpty(goalLabel)) {
                // The baseline sits half the text height below the line, which centres the single
                // label vertically on it.
                canvas.drawText(
                        goalLabel,
                        if (mInfo.labelGravity == Gravity.END || mInfo.labelGravity == Gravity.RIGHT) {
                            width - labeRetcMaxWidth
                        } else Math.max(startY, labeRetcMaxWidth) - labeRetcMaxWidth,
                        mInfo.position + labeRect.y / 2,
                        mPaint
                )
            }
        }
    }

    override fun drawXGridLineByPer(canvas: Canvas) {
        if (!drawXGridLine) return
        if (yLeftCount < 1 && yRightCount < 1) return

        val hasFirstGridLine: Boolean = drawXFirstGridLine()
        val hasLastGridLine: Boolean = drawXLastGridLine()
        //计算画笔宽高
        mPaint.reset()
        mPaint.textSize = leftLabelSize
        mPaint.style = Paint.Style.FILL

        val rect = Rect()
        mPaint.getTextBounds("AA", 0, 2, rect)
        //左右两侧标签 取较大的一组判断
        val yCount = Math.max(yLeftCount, yRightCount)
        var yChartHeigth: Float = chartHeight.toFloat()
        // Spacing equals chartHeight/(yCount-1). For example, height 300 with 4 counts gives 100,
        // so lines fall at chartBottom and 100, 200 and 300 above it.
        if (yCount > 1) yChartHeigth = (yChartHeigth * 1.0 / (yCount - 1)).toFloat()
        mPaint.reset()
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.STROKE

        // When xLineVisul is true, lines are dashed: 15 on, 5 off.
        if (xLineVisul) {
            mPaint.pathEffect = DashPathEffect(floatArrayOf(15f, 5f), 5f)
        } else {
            mPaint.pathEffect = null
        }

        mPaint.color = gridXColor
        mPaint.strokeWidth = gridXHeight

        val startX = measureLeftLineToLeftDistance()
        //从startY开始画线
        //保存网格线位置信息（目前仅保存了X轴）
        val startY: Float = chartBottom

        for (i in 0 until yCount) {
            val stopY = startY - yChartHeigth * i
            // Index 0 is the bottom line and yCount-1 the top; each is skipped when no render
            // wants it. Every line that is drawn is recorded in mXGrindLineList.
            if (i == 0 && !hasFirstGridLine) continue
            if (i == yCount - 1 && !hasLastGridLine) continue
            canvas.drawLine(startX, stopY, width.toFloat(), stopY, mPaint)
            mXGrindLineList.add(GridLineInfo(startX, stopY, width.toFloat(), stopY))
        }
    }
}
