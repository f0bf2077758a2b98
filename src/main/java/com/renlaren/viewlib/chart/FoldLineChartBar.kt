/*
 * Turns each item in list into a screen point, then draws a polyline through the points and a
 * circle at each one. caluteCirclePosition fills getCircleRegion() with one square RectF centred
 * on each point and fills mCircleColors with a matching per-point colour. drawChat takes the
 * centres of those rectangles to stroke the line and the circles, so it must run after a position
 * pass: with an empty region list it draws nothing of its own. onChartClick records the tapped
 * index, tells the listener and asks for a redraw. drawChat clears that index after each draw, so
 * the highlight only shows on the draw that follows the click.
 */
package com.renlaren.viewlib.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.renlaren.viewlib.bean.BaseCharBean
import com.renlaren.viewlib.bean.BaseChartData

/**
 *描述：折线图
 */
open class FoldLineChartBar<T : BaseCharBean> : CustomChatBar<T> {
    /**
     * 点击的index
     */
    var mSelectedIndex = -1

    /**
     * Holds one entry per circle region, at the same index; -1 means the point falls back to the
     * style's default colour.
     */
    var mCircleColors = mutableListOf<Int>()

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Both lists are cleared before refilling, so no points from an earlier data set stay behind;
     * an empty list leaves both empty, and drawChat then skips the line and circles.
     */
    override fun caluteCirclePosition() {
        getCircleRegion().clear()
        mCircleColors.clear()
        if (list.size == 0) return

        adjustLabelMaxineValue()

        var measureLeftLineToLeftDistance = measureLeftLineToLeftDistance() // 纵坐标距离左边的距离
        val circleDiameter = getCircleSize() // 圆点大小
        val bottomY: Float = chartHeight.toFloat() // 图表的高度
        val bottomOrgin: Float = chartBottom.toFloat() // x坐标轴底部y坐标

        // Drawable width starts as the view width minus the space taken by the left axis.
        var canvasWidth = width - measureLeftLineToLeftDistance// 画布的宽度
        // 当不是居中显示时，左右各留出圆点大小的边距
        if (!bottomLabelCenter) {
            // Indents both ends by one circle size so the first and last circles fit, e.g. width
            // 500, axis offset 50 and size 10 give a start of 60 and a width of 430.
            measureLeftLineToLeftDistance += circleDiameter.toFloat()
            canvasWidth -= (circleDiameter * 2).toFloat()
        }

        //X轴一个刻度的宽度占比
        var averageWidth= 0f
        //Y轴一个刻度的高占比
        var averageHeight = 0f
        // Centred labels split the width into (range + 1) slots and put points mid-slot; otherwise
        // the range is split into intervals with points on the edges. E.g. width 500 and x from 0
        // to 4 give 100 per slot (x=2 lands at offset+250) or 125 per interval (x=2 at
        // offset+250). A zero range leaves averageWidth at 0, so every point lands at the same x.
        if (xMaxValue - xMinValue > 0) {
            averageWidth = if (bottomLabelCenter) {
                (canvasWidth * 1.0 / (xMaxValue - xMinValue + 1)).toFloat()
            } else {
                (canvasWidth * 1.0 / (xMaxValue - xMinValue)).toFloat()
            }
        }
        // Pixels per y unit, measured upward from chartBottom. E.g. chartHeight 200 and y from 0
        // to 100 give 2, so y=25 is drawn 50 px above the bottom; a zero range puts every point on
        // the bottom line.
        if (yMaxValue - yMinValue > 0) {
            averageHeight = (bottomY * 1.0 / (yMaxValue - yMinValue)).toFloat()
        }
        if (list.size > 0) {
            list.forEachIndexed { index, t ->
                val x: Float = if (bottomLabelCenter) {
                    (measureLeftLineToLeftDistance + averageWidth / 2.0 + (t.x - xMinValue) * averageWidth).toFloat()
                } else {
                    (t.x - xMinValue) * averageWidth + measureLeftLineToLeftDistance
                }
                val y = bottomOrgin - (t.y - yMinValue) * averageHeight
                // The rectangle reaches one circle size past the point on each side; drawChat only
                // uses its centre, and onChartClick passes the whole rectangle to the listener.
                getCircleRegion().add(RectF(x - circleDiameter, y - circleDiameter, x + circleDiameter, y + circleDiameter))

                // Every point records a colour; points that are not MulColorCubicData record -1.
                // drawChat reads this list by point index whenever it is non-empty.
                mCircleColors.add(if (t is MulColorCubicData) t.color else -1)
            }
        }
    }


    override fun drawChat(canvas: Canvas) {
        super.drawChat(canvas)
        if (list.size == 0) return

        if (getCircleRegion().size == 0) {
            return
        }

        // Joins the centres in list order, so the line follows the data order, not increasing x.
        val path = Path()
        mPaint.reset()
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = lineWidth
        mPaint.color = lineColor
        for (index in 0 until getCircleRegion().size) {
            if (index == 0) {
                path.moveTo((getCircleRegion()[index] as RectF).centerX(), (getCircleRegion()[index] as RectF).centerY())
            } else {
                path.lineTo((getCircleRegion()[index] as RectF).centerX(), (getCircleRegion()[index] as RectF).centerY())
            }
        }
        // Holds the save count only when a clip is pushed; -1 means there is nothing to restore.
        var clipCanvas = -1
        //绘制动画
        if (mAnimator?.isRunning == true && mAnimatorRadius >= 1) {
            // While animating, the clip runs from the view's left edge to mAnimatorRadius percent
            // of the path's bounding width, e.g. width 400 at 50 gives right = 200. Circles are
            // drawn under the same clip.
            val rectF = RectF()
            path.computeBounds(rectF, true)
            rectF.left = 0f
            rectF.top = 0f
            rectF.right = (rectF.width() * mAnimatorRadius * 1.0 / 100).toFloat()
            rectF.bottom = height.toFloat()

            clipCanvas = canvas.save()

            canvas.clipRect(rectF)
        }
        canvas.drawPath(path, mPaint)

        //绘制圆点
        mPaint.reset()
        mPaint.isAntiAlias = true

        // Colour priority is the selected colour (only when circleSelectedEnable is set), then the
        // point's own colour, then the default. Any other style draws no circles.
        when (circleStyle) {
            //只填充
            Paint.Style.FILL -> {
                mPaint.style = Paint.Style.FILL
                for (index in 0 until getCircleRegion().size) {
                    if (mSelectedIndex == index && circleSelectedEnable) {
                        mPaint.color = circleSelectedColor
                    } else if (mCircleColors.isNotEmpty() && mCircleColors[index] != -1) {
                        mPaint.color = mCircleColors[index]
                    } else {
                        mPaint.color = circleColor
                    }

                    canvas.drawCircle((getCircleRegion()[index] as RectF).centerX(), (getCircleRegion()[index] as RectF).centerY(), circleRadius.toFloat(), mPaint)
                }
            }
            //填充和描边
            Paint.Style.FILL_AND_STROKE -> {
                //绘制外圈部分
                mPaint.style = Paint.Style.FILL
                // Outer pass: a disc enlarged by circleBorderWidth forms the ring. The inner pass
                // then covers it with a circleRadius disc that ignores per-point colours.
                for (index in 0 until getCircleRegion().size) {
                    if (mSelectedIndex == index && circleSelectedEnable) {
                        mPaint.color = circleStrokeSelectedColor
                    } else if (mCircleColors.isNotEmpty() && mCircleColors[index] != -1) {
                        mPaint.color = mCircleColors[index]
                    } else {
                        mPaint.color = circleStrokeColor
                    }
                    canvas.drawCircle((getCircleRegion()[index] as RectF).centerX(), (getCircleRegion()[index] as RectF).centerY(), circleRadius.toFloat() + circleBorderWidth, mPaint)
                }
                //绘制圆心
                for (index in 0 until getCircleRegion().size) {
                    if (mSelectedIndex == index && circleSelectedEnable) {
                        //TODO 如果是填充和描边，并且点到的的情况下，圆心该绘制什么颜色？？？
                        mPaint.color = circleSelectedColor
                    } else {
                        mPaint.color = circleColor
                    }
                    canvas.drawCircle((getCircleRegion()[index] as RectF).centerX(), (getCircleRegion()[index] as RectF).centerY(), circleRadius.toFloat(), mPaint)
                }
            }
            //仅仅描边
            Paint.Style.STROKE -> {
                // Stroke width comes from circleBorderWidth, so the ring is centred on
                // circleRadius.
                mPaint.style = Paint.Style.STROKE
                mPaint.strokeWidth = circleBorderWidth
                for (index in 0 until getCircleRegion().size) {
                    if (mSelectedIndex == index && circleSelectedEnable) {
                        mPaint.color = circleStrokeSelectedColor
                    } else if (mCircleColors.isNotEmpty() && mCircleColors[index] != -1) {
                        mPaint.color = mCircleColors[index]
                    } else {
                        mPaint.color = circleStrokeColor
                    }
                    canvas.drawCircle((getCircleRegion()[index] as RectF).centerX(), (getCircleRegion()[index] as RectF).centerY(), circleRadius.toFloat(), mPaint)
                }
            }
            else -> {
            }
        }
        // The clip is undone only after the circles, then the selection is reset so the next
        // redraw shows no highlight unless another click sets it.
        if (clipCanvas > -1) {
            canvas.restoreToCount(clipCanvas)
        }

        //初始化上次点击的index
        mSelectedIndex = -1
    }


    /**
     * 点击折线上某个点的回调
     */
    override fun onChartClick(chartIndex: Int) {
        super.onChartClick(chartIndex)
        // Accepts only indexes from 0 to size-1 of the current regions; any other index does
        // nothing here beyond the parent's handling.
        if (getCircleRegion().size >= chartIndex + 1 && chartIndex >= 0) {
            val centerX = (getCircleRegion()[chartIndex] as RectF).centerX()
            val centerY = (getCircleRegion()[chartIndex] as RectF).centerY()
            when (circleStyle) {
                Paint.Style.FILL -> circleRadius.toFloat()
                Paint.Style.FILL_AND_STROKE -> circleBorderWidth + circleRadius
                Paint.Style.STROKE -> circleBorderWidth + circleRadius
                else -> {
                }
            }

            //保存上次点击的index
            mSelectedIndex = chartIndex
            // The listener gets the tapped point's rectangle and its index twice, plus the bottom
            // grid line's start y, or the view height when that info is null. The refresh that
            // follows redraws with the new selection colour.
            clickListenter!!.onChartClick(this,(getCircleRegion()[chartIndex] as RectF),chartIndex,chartIndex,bottomXGridLineInfo?.mStartY ?: height.toFloat())
            //刷新折线，为了重绘折现的颜色
            refreshChart(false)
        }
    }

    /**
     * A data point with its own circle colour: acValue is passed for both value arguments of
     * BaseChartData, and the default color -1 means the point uses the default colour.
     */
    data class MulColorCubicData(val idx: Int = -1, val xLocation: Float, var acValue: Float = -1f, var color: Int = -1):BaseChartData(idx, xLocation, acValue, acValue, true)
}
