/*
 * Draws a text label near the left edge and, right of centre, up to three rounded signal bars
 * showing a GPS level. The level comes from an XML attribute or setGPSSignalStrength: weak shows
 * one bar, middle two and good three. The search level instead starts a repeating animator whose
 * value, stepping through 0 to 3, makes searchSingal show 1, 2, 3 and then 3 bars again.
 * onSizeChanged caches the size and the bar baseline that onDraw depends on. release stops the
 * animator.
 */
package com.renlaren.viewlib.chart

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.renlaren.reslib.R.dimen
import com.renlaren.viewlib.R

/**
 * gps view
 */
class GPSView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * onDraw compares signalValue with these values; any other value draws only the text.
     */
    companion object {
        private const val TAG = "GPSView"
        var GPS_WEAK = 0 //信号弱
        var GPS_SEARCH = -1                //gps搜索中
        var GPS_MIDDLE = 1              //信号不好
        var GPS_GOOD = 2                //信号良好
    }

    private val gpsSingalWidth: Float
    private val gpsSignalBgColor: Int

    /**
     * Each bar is 24 tall, but the baseline is centred as if the bars were 28 tall. E.g. h = 48
     * gives a baseline of 38, so bars span 14 to 38.
     */
    private val commonH = 24f
    private val gpsSignalMaxHeight = 28f //设置gps信号的高度为28

    private val gpsTextSize: Float
    private val gpsTextColor: Int
    private val gps: String?
    private var signalValue = GPS_SEARCH //默认搜索GPS信号
    /**
     * Cached from onSizeChanged; both stay 0 until the first layout.
     */
    private var w: Int = 0
    private var h: Int = 0
    private val gpsPaint: Paint

    /**
     * Rewritten for every bar; the draw methods reach them through this because a local named left
     * shadows the field.
     */
    private var left = 0f // rect对象left值
    private var right = 0f // rect对象right值
    private var top = 0f // rect对象top值
    private var bottom = 0f // rect对象bottom值

    /**
     * 信号条的底部基准线
     */
    private var baseLine = 0f

    /**
     * Replaced by a new instance on each refreshChart(true).
     */
    var mAnimator: ValueAnimator? = null
    private var mAnimatorRadius = 0
    var mAnimatorDuration: Long = 1000

    /**
     * Calls setGPSSignalStrength after reading the attributes, so the default search level already
     * starts the animator during construction.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.GPSView)
        gps = array.getString(R.styleable.GPSView_custom_gps_view_text)
        gpsTextSize = array.getDimension(R.styleable.GPSView_custom_gps_view_textSize, 16f)
        gpsTextColor = array.getColor(R.styleable.GPSView_custom_gps_view_text_color, 0)
        gpsSignalBgColor =
            array.getColor(R.styleable.GPSView_custom_gps_view_gps_signal_bg_color, 0)
        gpsSingalWidth = array.getDimension(R.styleable.GPSView_custom_gps_view_gps_signal_width, 4f)
        signalValue = array.getInteger(R.styleable.GPSView_custom_gps_view_gps_signal, signalValue)
        array.recycle()
        gpsPaint = Paint()
        gpsPaint.isAntiAlias = true
        gpsPaint.textSize = gpsTextSize
        gpsPaint.textAlign = Paint.Align.LEFT
        setGPSSignalStrength(signalValue)
    }

    /**
     * 计算剩余的高度
     */
    private fun calculationSurplusHeight(viewHeight: Float): Float {
        // Half of the height not used by an item of the given height. onDraw uses h minus this as
        // the text baseline, e.g. h = 40 and text 16 give 28.
        return (h - viewHeight) / 2
    }

    /**
     * Draws interval + 1 bars, each gpsSingalWidth wide with an equal gap between them. E.g. width
     * 4 and w = 100 put bars at x 104, 112 and 120; a negative interval draws none.
     */
    private fun drawGpsSignalStrength(canvas: Canvas, interval: Int) {
        //从中间开始绘制
        val left = w / 2 + gpsSingalWidth //为了中心布局
        gpsPaint.color = gpsSignalBgColor
        if (interval >= 0) {
            run {
                var i = 0
                while (true) {
                    this.left = left + i * 2 * gpsSingalWidth
                    this.top = baseLine - commonH
                    this.right = this.left + gpsSingalWidth
                    this.bottom = baseLine
                    //绘制带圆角矩形
                    canvas.drawRoundRect(
                        this.left,
                        this.top,
                        this.right,
                        this.bottom,
                        3f,
                        3f,
                        gpsPaint
                    )
                    if (i == interval) break
                    i++
                }
            }
        }
    }

    /**
     * Cycles 0 to 3 forever, once per mAnimatorDuration, and invalidates only when the integer
     * value changes, not on every frame.
     */
    private fun getAnimator(): ValueAnimator? {
        val valueAnimator = ValueAnimator()
        valueAnimator.setIntValues(0, 3)
        valueAnimator.duration = mAnimatorDuration
        valueAnimator.repeatCount = ValueAnimator.INFINITE
        valueAnimator.addUpdateListener { animation ->
            if (mAnimatorRadius != animation.animatedValue as Int) {
                mAnimatorRadius = animation.animatedValue as Int
                invalidate()
            }
        }
        return valueAnimator
    }

    //  获取给定文字高度
    private fun getTextRectHeight(paint: Paint, content: String?): Float {
        val rect = Rect()
        paint.getTextBounds(content!!, 0, content.length, rect)
        return rect.height().toFloat()
    }

    /**
     * The loop stops after drawing bar mAnimatorRadius or when i reaches 3. So values 0, 1 and 2
     * draw 1, 2 and 3 bars, and 3 ends the loop after three bars.
     */
    private fun searchSingal(canvas: Canvas) {
        //从中间开始绘制
        val left = w / 2 + gpsSingalWidth //为了中心布局
        gpsPaint.color = gpsSignalBgColor

        var i = 0
        if (mAnimatorRadius >= 0)
            while (i != 3) {
                this.left = left + i * 2 * gpsSingalWidth
                this.top = baseLine - commonH
                this.right = this.left + gpsSingalWidth
                this.bottom = baseLine
                //绘制带圆角矩形
                canvas.drawRoundRect(
                    this.left,
                    this.top,
                    this.right,
                    this.bottom,
                    3f,
                    3f,
                    gpsPaint
                )
                if (i == mAnimatorRadius) break
                i++
            }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //绘制提示文字(先绘制字，保证在画布下方)
        gpsPaint.color = gpsTextColor

        // The text is drawn first so the bars paint over it where they overlap.
        val left = resources.getDimensionPixelOffset(dimen.qb_px_6).toFloat()
        val textRectHeight = getTextRectHeight(gpsPaint, gps)
        canvas.drawText(gps!!, left, h - calculationSurplusHeight(textRectHeight), gpsPaint) //文字垂直居中
        //绘制信号
        if (signalValue == GPS_SEARCH) {
            searchSingal(canvas)
        } else if (signalValue == GPS_WEAK) {
            drawGpsSignalStrength(canvas, 0)
        } else if (signalValue == GPS_MIDDLE) {
            drawGpsSignalStrength(canvas, 1)
        } else if (signalValue == GPS_GOOD) {
            drawGpsSignalStrength(canvas, 2)
        }
    }

    /**
     * The baseline is (h + 28) / 2, which vertically centres a 28-tall signal area.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.w = w
        this.h = h

        //底部基准线
        baseLine = h - calculationSurplusHeight(gpsSignalMaxHeight)
    }

    /**
     * Cancels any animator that is started or running before choosing a mode. true builds and
     * starts a fresh animator, which drives its own redraws; false only redraws once.
     */
    fun refreshChart(startAnim: Boolean) {
        if (mAnimator != null) {
            if (mAnimator?.isRunning == false && mAnimator?.isStarted == true) {
                mAnimator?.cancel()
            } else if (mAnimator?.isRunning == true) {
                mAnimator?.cancel()
            }
        }

        if (startAnim) {
            //开始启动动画
            mAnimator = getAnimator()
            mAnimator?.start()
        } else {
            invalidate()
        }
    }

    /**
     * Cancels the animator but keeps the reference, so a later refreshChart will cancel it again
     * or replace it.
     */
    fun release() {
        if (mAnimator != null) {
            if (mAnimator?.isRunning == true || mAnimator?.isStarted == true) {
                mAnimator?.cancel()
            }
        }
    }

    /**
     * Any level other than search stops the search animation and redraws once with the new bar
     * count.
     */
    fun setGPSSignalStrength(signalValue: Int) {
        this.signalValue = signalValue
        refreshChart(signalValue == GPS_SEARCH)
    }
}
