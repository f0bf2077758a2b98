package com.renlaren.viewlib.chart

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.util.CommonUtils
import com.renlaren.reslib.R.color
import com.renlaren.viewlib.R.styleable
import com.renlaren.viewlib.bean.BarChartPoint

/**
 * Custom view that draws a polyline through data points laid out left to right, with a dot on each
 * point; dots lying exactly on the baseline use the default color and all others use the data
 * color.
 */
class HomeLineChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(
        context,
        attrs,
        defStyleAttr
    ) {
    /**
     * Number of point slots across the width, read from lc_max with a default of 24. It sets the
     * spacing in onMeasure and caps how many entries update lays out.
     */
    private var max = 0
    /**
     * Fixed dot width from lc_size; 0 means onMeasure derives the dot width from the view width
     * instead.
     */
    private var size = 0f
    private var pointWidth = 0f
    private var padding = 0f
    private var start = 0 //0上线下灰  1下线上灰
    private var mLineColor = 0
    private var mColor = 0
    private var mDefaultColor = 0
    /**
     * Baseline Y in pixels, set in onMeasure: height - pointWidth when start is 0, otherwise
     * (height - pointWidth) / 2, which is the vertical middle.
     */
    private var startLine = 0f
    private var list: MutableList<BarChartPoint> = ArrayList()
    /**
     * Screen coordinates that update rebuilds from list; drawLine and drawPoint read only this
     * list.
     */
    private var datas: MutableList<PointF>? = null
    private var chartPaint: Paint? = null
    private var linePath: Path? = null
    /**
     * Set by the first onMeasure. Before that, setDatas only stores data, because pointWidth,
     * padding and startLine are still zero.
     */
    private var isMeasure = false
    private var width = 0
    private var height = 0
    /**
     * Value range mapped onto startLine pixels; equal or inverted bounds give a scale of 0, so
     * every point lands on the baseline.
     */
    private var mYMax = 0f
    private var mYMin = 0f
    /** 动画值 **/
    var mAnimatorRadius = 0

    /**
     * Replaced by a new animator on each refreshChart(true); onDraw clips to the reveal area only
     * while it runs.
     */
    var mAnimator: ValueAnimator? = null
    private var mAnimatorRectf: RectF? = RectF()
    /** 动画执行时间 */
    var mAnimatorDuration: Int = 1000
    /**
     * Attributes are read only when attrs is present; otherwise max stays 0 and the colors stay 0,
     * so update lays out no points.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, styleable.HomeLineChartView)
            max = array.getInt(styleable.HomeLineChartView_lc_max, 24)
            size = array.getDimension(styleable.HomeLineChartView_lc_size, 0f)
            start = array.getInt(styleable.HomeLineChartView_lc_start, 0)
            mDefaultColor =
                array.getColor(styleable.HomeLineChartView_lc_default_color, resources.getColor(color.color_d6d6d6))
            mColor = array.getColor(styleable.HomeLineChartView_lc_color, resources.getColor(color.color_001ca5))
            mLineColor =
                array.getColor(styleable.HomeLineChartView_lc_line_color, resources.getColor(color.color_d6d6d6))
            array.recycle()
        }
        datas = ArrayList()
        chartPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linePath = Path()
        chartPaint!!.strokeWidth = 3f
    }

    private fun test() {
        for (i in 0 until max) {
            val point = PointF()
            if (i == 0) {
                point.x = pointWidth
            } else {
                point.x = datas!![i - 1].x + pointWidth + padding
            }
            val random = java.util.Random().nextInt(3)
            if (start == 0) {
                if (random <= 1) {
                    point.y = startLine
                } else {
                    point.y = java.util.Random().nextFloat() * startLine
                    if (point.y < pointWidth) {
                        point.y = pointWidth
                    }
                }
            } else {
                if (random <= 1) {
                    point.y = startLine
                } else {
                    if (java.util.Random().nextInt(2) > 0) {
                        point.y = startLine + java.util.Random().nextFloat() * startLine
                    } else {
                        point.y = startLine - java.util.Random().nextFloat() * startLine
                    }
                    if (point.y < pointWidth) point.y = pointWidth
                }
            }
            datas!!.add(point)
        }
        invalidate()
    }

    private fun update() {
        datas!!.clear()
        val per = if (mYMax - mYMin > 0) {
            startLine / (mYMax - mYMin)
        } else {
            0f
        }
        // Only as many points as list holds, up to max, are laid out. Before setDatas is called
        // there are none.
        for (i in 0 until minOf(max, list.size)) {
            val model = list[i]
            val point = PointF()
            // The first point sits at pointWidth and each later one is pointWidth + padding
            // further right, e.g. width 480 with max 24 and size 0 gives x = 10, 30, 50.
            if (i == 0) {
                point.x = pointWidth
            } else {
                point.x = datas!![i - 1].x + pointWidth + padding
            }
            if (start == 0) {
                if (model.y == mYMin) {
                    point.y = startLine
                } else {
                    // Example: startLine 290, yMin 0, yMax 100 gives per 2.9, so y 50 maps to 290
                    // - 145 = 145. The clamp keeps the dot from leaving the top edge.
                    point.y = startLine - (model.y - mYMin) * per
                    if (point.y < pointWidth) {
                        point.y = pointWidth
                    }
                }
            } else {
                // The midpoint of the range maps to startLine, the vertical middle, and values
                // above it rise by (y - line) * per. In this mode a value of exactly 0, not yMin,
                // is pinned to the baseline.
                val line = (mYMax - mYMin) / 2 + mYMin
                if (model.y == 0f) {
                    point.y = startLine
                } else {
                    if (model.y > line) {
                        //在line上面
                        point.y = startLine - (model.y - line) * per
                    } else if (model.y < line) {
                        //在line下面
                        point.y = CommonUtils.lerp(line, model.y, per, startLine)
                    } else {
                        //在line上
                        point.y = startLine - 0.1f
                    }
                    if (point.y < pointWidth) point.y = pointWidth
                }
            }
            datas!!.add(point)
        }
        // Every relayout restarts the left-to-right reveal animation.
        refreshChart(true)
    }

    private fun drawLine(canvas: Canvas) {
        linePath!!.reset()
        // The caller must guarantee datas is non-empty, as onDraw does; the path starts on the
        // first point, so the first lineTo has zero length.
        linePath!!.moveTo(datas!![0].x, datas!![0].y)
        chartPaint!!.style = Paint.Style.STROKE
        chartPaint!!.color = mLineColor
        for (pointF in datas!!) {
            linePath!!.lineTo(pointF.x, pointF.y)
        }
        canvas.drawPath(linePath!!, chartPaint!!)
    }

    private fun drawPoint(canvas: Canvas) {
        chartPaint!!.style = Paint.Style.FILL
        for (i in 0 until datas!!.size) {
            val point = datas!![i]
            // This is an exact float comparison, so only points assigned startLine directly get
            // mDefaultColor.
            if (point.y != startLine) {
                chartPaint!!.color = mColor
            } else {
                chartPaint!!.color = mDefaultColor
            }
            // The dot radius is two thirds of pointWidth, e.g. about 6.67 for a pointWidth of 10.
            canvas.drawCircle(point.x, point.y, pointWidth / 3 * 2f, chartPaint!!)
        }
    }

    /**
     * Counts from 1 to 100 over mAnimatorDuration ms, which is read here, so a changed duration
     * applies from the next refresh. Each frame stores the value and invalidates, and onDraw
     * widens the clip accordingly.
     */
    private fun getAnimator(): ValueAnimator? {
        val valueAnimator = ValueAnimator()
        valueAnimator.setIntValues(1, 100)
        valueAnimator.duration = mAnimatorDuration.toLong()
        valueAnimator.addUpdateListener { animation -> // 获取改变后的值
            mAnimatorRadius = animation.animatedValue as Int
            // 刷新view
            invalidate()
        }
        return valueAnimator
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mAnimator != null) {
            if (mAnimator!!.isRunning) {
                // Clips to a rectangle from the left edge to mAnimatorRadius percent of the width,
                // e.g. width 480 and value 25 give a right edge of 120.
                if (mAnimatorRadius >= 1) {
                    mAnimatorRectf!!.left = 0f
                    mAnimatorRectf!!.right = (width * mAnimatorRadius * 1.0 / 100).toFloat()
                    mAnimatorRectf!!.bottom = height.toFloat()
                    mAnimatorRectf!!.top = 0f
                    canvas.clipRect(mAnimatorRectf!!)
                    canvas.save()
                }
            }
        }
        if (datas!!.isNotEmpty()) {
            drawLine(canvas)
            drawPoint(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        width = MeasureSpec.getSize(widthMeasureSpec)
        height = MeasureSpec.getSize(heightMeasureSpec)
        // With no fixed size, the width is split into 2 * max equal parts, one half for dots and
        // the other for gaps. With a fixed size, the gap is derived, e.g. width 480, max 24, size
        // 10 gives (480 - 240) / 23 - 5, about 5.43.
        if (size == 0f) {
            pointWidth = width / (max * 2f)
            padding = width / (max * 2f)
        } else {
            pointWidth = size
            padding = (width - max * size) / (max - 1) - size / 2f
        }
        startLine = if (start == 0) {
            height - pointWidth
        } else {
            (height - pointWidth) / 2f
        }
        // Only the first measure triggers update. Later measures recompute pointWidth, padding and
        // startLine, but datas keeps its old coordinates until setDatas runs again.
        if (!isMeasure) {
            isMeasure = true
            update()
        }
    }

    /**
     * Copies the given list, which must not be null, into the view's own list. The points are laid
     * out now if the view is measured, otherwise at the first onMeasure.
     */
    fun setDatas(list: List<BarChartPoint>?, yMin: Float, yMax: Float) {
        this.list.clear()
        this.list.addAll(list!!)
        mYMax = yMax
        mYMin = yMin
        if (isMeasure) update()
    }

    /**
     * Cancels any started animator first, then either begins a new reveal or just redraws.
     */
    fun refreshChart(startAnim: Boolean) {

        mAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            } else {
                if (it.isStarted) {
                    it.cancel()
                }
            }
        }

        if (startAnim) {
            mAnimator = getAnimator()
            mAnimator!!.start()
        } else {
            invalidate()
        }
    }

    /**
     * Only stores the color; it shows at the next draw, since nothing is invalidated here.
     */
    fun setDataColor(mColor: Int) {
        this.mColor = mColor
    }

    /**
     * Placed after all property initializers, so values set by initView are not overwritten by the
     * defaults declared above.
     */
    init {
        initView(context, attrs)
    }
}
