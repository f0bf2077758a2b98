/*
 * Draws a list of chart values as smooth curves with a gradient fill beneath them, on top of the
 * axes and labels laid out by CustomChatBar. caluteCirclePosition maps each in-range value to a
 * screen point and groups the points into segments in mRegionList, starting a new segment at every
 * (0,0) entry. drawChat rebuilds this layout on each draw and then renders it: segments of two or
 * more points become filled curves, and single points become dots. Touch lookups count points in
 * the same flattened segment order, so they depend on the layout from the most recent draw. The
 * gradient shader is cached in mShader and reused across draws until a setter clears it.
 */
package com.renlaren.viewlib.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Pair
import app.util.CommonUtils
import com.renlaren.viewlib.R
import com.renlaren.viewlib.bean.BaseCharBean
import com.renlaren.viewlib.bean.GridLineInfo
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

open class CubicChartBar<T : BaseCharBean> @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : CustomChatBar<T>(context, attrs) {

    var mRateLineHeight = 0
    private var mRateLineColor = Color.parseColor("#F80080")
    private var mGradientStartColor = Color.parseColor("#33FCC7D1")
    private var mGradientEndColor = Color.parseColor("#33FCC7D1")
    var mShader: Shader? = null
    private var mRightYLabelToLineDistance = 0
    /**
     * Smallest screen y, meaning the highest point, over all plotted values. It starts at
     * Int.MAX_VALUE on each layout pass and becomes the top of the gradient when the shader is
     * first built.
     */
    var mMaxTop = 0f
    /**
     * One inner list per segment. Each RectF has zero width (left == right == point x) and spans
     * from the point's top down to the chart bottom.
     */
    var mRegionList = mutableListOf<MutableList<RectF>>()

    /**
     * Unset attributes keep the field initializers as defaults. This works because the init block
     * comes after every property declaration, so those initializers have already run when it is
     * called.
     */
    private fun initAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CubicChartBar
        )
        mRateLineHeight = typedArray.getDimensionPixelSize(
            R.styleable.CubicChartBar_cubic_chart_line_width, mRateLineHeight
        )
        mRateLineColor = typedArray.getColor(
            R.styleable.CubicChartBar_cubic_chart_line_color, mRateLineColor
        )
        mGradientStartColor = typedArray.getColor(
            R.styleable.CubicChartBar_cubic_chart_grident_start_color,
            mGradientStartColor
        )
        mGradientEndColor = typedArray.getColor(
            R.styleable.CubicChartBar_cubic_chart_grident_end_color, mGradientEndColor
        )
        mRightYLabelToLineDistance = typedArray.getDimensionPixelSize(
            R.styleable.CubicChartBar_chartbar_y_right_label_to_line_distance,
            mRightYLabelToLineDistance
        )
        typedArray.recycle()
    }

    /**
     * Clearing mShader makes drawChat build a new gradient from the current colors on its next
     * pass.
     */
    open fun setGradientEndColor(gradientEndColor: Int) {
        mGradientEndColor = gradientEndColor
        mShader = null
    }

    open fun setGradientStartColor(gradientStartColor: Int) {
        mGradientStartColor = gradientStartColor
        mShader = null
    }

    open fun setRateLineColor(rateLineColor: Int) {
        mRateLineColor = rateLineColor
    }

    open fun setRateLineHeight(rateLineHeight: Int) {
        mRateLineHeight = rateLineHeight
    }

    /**
     * A shader set here is used for the fill as-is. It stays in place until a gradient color
     * setter clears it.
     */
    open fun setShader(shader: Shader?) {
        mShader = shader
    }

    /**
     * Taps are refused while an animator is started or running, before any layout exists, or when
     * no listener is attached. A null animator does not block touch.
     */
    override fun canTouch(): Boolean {
        if (mAnimator == null) {
            //不做动画时可以点击
        } else if (mAnimator!!.isRunning) {
            return false
        } else if (mAnimator!!.isStarted) {
            return false
        }
        if (mRegionList.size == 0) {
            return false
        }
        return clickListenter != null
    }

    override fun caluteCirclePosition() {
        // The regions are cleared first, so an empty list leaves no stale segments for touch
        // handling.
        mRegionList.clear()
        if (list!!.size == 0) {
            return
        }
        adjustLabelMaxineValue()
        // Starting from Int.MAX_VALUE lets min() below keep the smallest top across all points.
        mMaxTop = Int.MAX_VALUE.toFloat()
        val lastYPos = measureLeftLineToLeftDistance()
        val chatH = chartHeight
        val chatW = width - lastYPos
        val bottomLine = chartBottom
        //计算比例
        val rateX = if (xMaxValue - xMinValue > 0) (chatW * 1.0 / (xMaxValue - xMinValue)).toFloat() else 0f
        val rateY =
            if (yMaxValue - yMinValue > 0) (chatH * 1.0 / (yMaxValue - yMinValue)).toFloat() else 0f
        var tmpRegion: MutableList<RectF>? = null
        for (itor in list!!) {
            // A (0,0) entry is a separator. It closes the current segment, if that segment has
            // points, and starts a new one.
            if (itor.x == 0f && itor.y == 0f) {
                if (tmpRegion != null && tmpRegion.size > 0) {
                    mRegionList.add(tmpRegion)
                }
                tmpRegion = null
                continue
            }
            // Out-of-range values are skipped without closing the segment, so the curve joins the
            // neighbours on either side.
            if (itor.x < xMinValue) {
                continue
            }
            if (itor.x > xMaxValue) {
                continue
            }
            if (itor.y < yMinValue) {
                continue
            }
            if (itor.y > yMaxValue) {
                continue
            }
            if (tmpRegion == null) {
                tmpRegion = mutableListOf()
            }
            val xPos =
                CommonUtils.lerp(itor.x, xMinValue, rateX, lastYPos)
            // For example, with bottomLine 500, yMin 0, yMax 100 and chatH 400, rateY is 4 and a y
            // of 25 gives a top of 400.
            val top = bottomLine - (itor.y - yMinValue) * rateY
            mMaxTop = min(mMaxTop, top)
            val rect = RectF(
                xPos, top,
                xPos, bottomLine
            )
            tmpRegion.add(rect)
        }
        if (tmpRegion != null && tmpRegion.size > 0) {
            mRegionList.add(tmpRegion)
        }
    }

    override fun onChartClick(chartIndex: Int) {
        super.onChartClick(chartIndex)
        if (clickListenter == null) {
            return
        }
        if (mRegionList.size == 0) {
            return
        }
        // targetIndex counts rects across all segments in order. The first rect whose running
        // position equals chartIndex is reported.
        var touchIndex = chartIndex + 1
        // tmpListIndex starts at chartIndex and grows by one for each segment passed whose size is
        // below the remaining 1-based touchIndex. For sizes [3,2] and chartIndex 4, the first
        // segment makes touchIndex 2 and tmpListIndex 5, and the rect is then found in the second
        // segment.
        var tmpListIndex = chartIndex
        var targetIndex = -1
        var targetRect: RectF? = null
        for (itorRegionList in mRegionList) {
            if (touchIndex <= itorRegionList.size) {
            } else {
                touchIndex -= itorRegionList.size
                tmpListIndex += 1
            }
            for (itorRectF in itorRegionList) {
                targetIndex += 1
                if (targetIndex == chartIndex) {
                    targetRect = itorRectF
                    break
                }
            }
            if (targetRect != null) {
                break
            }
        }
        // The index is also checked against list's size before the listener is called.
        if (targetRect == null || tmpListIndex <= -1 || list!!.size <= tmpListIndex) {
            return
        }
        val gridLineInfo: GridLineInfo? = bottomXGridLineInfo
        clickListenter!!.onChartClick(
            this, targetRect, tmpListIndex, tmpListIndex,
            if (gridLineInfo == null) height.toFloat() else (gridLineInfo.mStartY)
        )
    }

    override fun queryNearestTouchIndex(x: Int): Int {
        if (mRegionList.size == 0) {
            return -1
        }
        var result = -1
        var lastDistance = Float.MAX_VALUE
        var index = -1
        for (itorRegionList in mRegionList) {
            for (itorRectF in itorRegionList) {
                index += 1
                // Because each rect has zero width, this equals twice the horizontal gap. The
                // strict < keeps the earliest point when distances tie.
                val tmpDistance = abs(x - itorRectF.left) + abs(x - itorRectF.right)
                if (tmpDistance < lastDistance) {
                    result = index
                    lastDistance = tmpDistance
                }
            }
        }
        // The result is a flat index across all segments, in the same order that onChartClick
        // counts.
        return result
    }

    override fun drawChat(canvas: Canvas) {
        caluteCirclePosition()
        if (list!!.size == 0 || mRegionList!!.size == 0) {
            return
        }
        // The paint is reset on every draw, so line width and color changes made through the
        // setters apply on the next pass.
        mPaint!!.reset()
        mPaint!!.isAntiAlias = true
        mPaint!!.isDither = true
        mPaint!!.style = Paint.Style.FILL
        mPaint!!.strokeWidth = mRateLineHeight.toFloat()
        mPaint!!.color = mRateLineColor
        val listPoint: MutableList<PointF> = ArrayList()
        val pathList = mutableListOf<Pair<Int, Path>?>()
        val realBottomLine =
            height - measureBottomLineToBottomDistance() - yGridBottomLineDistance
        var pointList: MutableList<RectF>
        var tmpPoint = PointF()
        var path: Path? = null
        var pair: Pair<Int, Path>? = null
        val count = mRegionList!!.size
        for (i in 0 until count) {
            pointList = mRegionList!![i]
            val pointCount = pointList.size
            // Segments with several points become one path, and a lone point is kept for a dot.
            if (pointCount > 1) {
                for (j in 0 until pointCount) {
                    val point = pointList[j]
                    if (j == 0) {
                        tmpPoint.set(point.left, point.top)
                        pair = Pair(i, Path())
                        path = pair.second
                        path.moveTo(point.left, point.top)
                    } else {
                        val pointF = PointF()
                        pointF.set(point.left, point.top)
                        // Both control points sit at the midpoint x and take the y of their own
                        // end point, which flattens the curve at each data point. From (0,100) to
                        // (40,60) the controls are (20,100) and (20,60).
                        val middleX = (tmpPoint!!.x + pointF.x) / 2
                        val point1 = PointF(middleX, tmpPoint.y)
                        val point2 = PointF(middleX, pointF.y)
                        path!!.cubicTo(point1.x, point1.y, point2.x, point2.y, pointF.x, pointF.y)
                        tmpPoint = pointF
                    }
                }
                // The segment index is stored with the path so the fill can find that segment's
                // first and last points.
                pathList.add(pair)
            } else if (pointCount == 1) {
                val point = pointList[0]
                listPoint.add(
                    PointF(point.left, point.top)
                )
            }
        }
        //开始做动画
        val flag = measureBottomLineToBottomDistance()
        var saveCount = -1
        // While the animator runs, drawing is clipped to a width that grows with mAnimatorRadius
        // taken as a percentage. With flag 40, width 1000 and mAnimatorRadius 50, the clip's right
        // edge is 40 + 480 = 520.
        if (mAnimator != null && mAnimator!!.isRunning && mAnimatorRadius > 0) {
            if (mAnimatorRadius >= 1) {
                val rectAttay = RectF()
                rectAttay.left = 0f
                rectAttay.top = 0f
                rectAttay.right =
                    flag + ((width - flag) * mAnimatorRadius * 1.0 / 100).toFloat()
                rectAttay.bottom = realBottomLine
                saveCount = canvas.save()
                canvas.clipRect(rectAttay)
            }
        }

        if (pathList.size > 0) {
            var tmpPair: Pair<Int, Path>
            var tmpPath: Path
            var fillPath: Path
            var tmpRegion: MutableList<RectF>
            var lastPointRect: RectF
            var firstPointRect: RectF
            for (i in 0 until pathList.size) {
                tmpPair = pathList[i]!!
                tmpRegion = mRegionList[tmpPair.first]
                //描边路径
                tmpPath = Path(tmpPair.second)
                tmpPath.fillType = Path.FillType.EVEN_ODD
                //填色路径
                fillPath = Path(tmpPair.second)
                fillPath.fillType = Path.FillType.WINDING

                lastPointRect = tmpRegion[tmpRegion.size - 1]
                firstPointRect = tmpRegion[0]
                // The curve is closed along the bottom line between the last and first point's x,
                // so the gradient fills the area under it.
                fillPath.lineTo(lastPointRect.left, realBottomLine)
                fillPath.lineTo(firstPointRect.left, realBottomLine)
                fillPath.close()
                //画填色
                mShader = mShader ?: LinearGradient(
                    0f, mMaxTop, 0f, realBottomLine,
                    mGradientStartColor, mGradientEndColor,
                    Shader.TileMode.MIRROR
                )
                // The fill uses the shader, and the stroke afterwards clears the shader so the
                // line is drawn in mRateLineColor.
                mPaint!!.shader = mShader
                mPaint!!.style = Paint.Style.FILL

                canvas.drawPath(fillPath, mPaint!!)
                //画描边
                mPaint!!.shader = null
                mPaint!!.style = Paint.Style.STROKE
                mPaint!!.strokeWidth = mRateLineHeight.toFloat()
                canvas.drawPath(tmpPath, mPaint!!)
            }
        }
        //如果有小圆点
        mPaint!!.style = Paint.Style.FILL
        if (listPoint.size > 0) {
            for (tmpItor in listPoint) {
                val cx = tmpItor.x
                val cy = tmpItor.y
                canvas.drawCircle(cx, cy, circleRadius, mPaint!!)
            }
        }
        // Only a clip that was actually saved is restored, which keeps canvas save and restore
        // balanced.
        if (saveCount > -1) {
            canvas.restoreToCount(saveCount)
        }
    }

    /**
     * The left offset is the wider of the y-label column plus its gap or the bottom title plus its
     * gap. The left line width, circle radius and border width are then added so that a point at
     * xMin sits clear of the axis. caluteCirclePosition uses this value as both the x origin and
     * the width reduction.
     */
    override fun measureLeftLineToLeftDistance(): Float {
        var lineWidth = 0f
        if (leftLineEnabled) {
            lineWidth += leftLineWidth
        }
        var labelWidth = 0f
        if (leftLabelEnabled && mLabelYLeftList.size > 0) {
            labelWidth = measureLeftLabelMaxWidth() + leftLabelLineDistance
        }
        val titleWidth = measureBottomLableTitleRect().width()
        return max(labelWidth, titleWidth + bottomTitleToYDistance) + lineWidth + circleRadius + circleBorderWidth
    }

    override fun clearList() {
        super.clearList()
        // Clearing the regions as well makes canTouch and the touch lookups report nothing until
        // the next layout pass.
        mRegionList.clear()
    }

    init {
        initAttrs(attrs)
    }
}
