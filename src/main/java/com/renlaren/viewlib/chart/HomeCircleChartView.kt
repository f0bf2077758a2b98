/*
 * Draws a gauge: a grey 140° arc across the top of an oval sized from the view width, a colored
 * arc over it whose sweep follows a percentage, and a pointer bitmap near the bottom that turns to
 * match. setData stores the value and color, then starts a ValueAnimator through refreshChart.
 * Each animation frame updates mAnimatorRadius and invalidates, and onDraw scales the value by
 * that frame before drawing. onMeasure must run before onDraw, because it creates the arc bounds.
 */
package com.renlaren.viewlib.chart

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.renlaren.reslib.R

class HomeCircleChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var width: Int = 0
    private var height: Int = 0
    private var currentSeek: Int = 0
    /**
     * Distance above the pointer's bottom edge where it pivots when rotated.
     */
    private var srcCircleHeigh: Float = 0.toFloat()
    private var circlePaint: Paint? = null
    private var bgRectF: RectF? = null
    private var seekBitmap: Bitmap? = null
    private var seekBitmapEnable: Bitmap? = null
    private var seekSrcRect: Rect? = null
    private var seekDestRect: Rect? = null
    private var seekColor: Int = Color.parseColor("#DEDEDE")

    var mAnimator: ValueAnimator? = null
    var mAnimatorDuration = 1000 //整个动画的时长
    /**
     * Animation progress from 1 to 100, used as a percent of currentSeek.
     */
    var mAnimatorRadius = 0 //动态的数值


    init {
        initView(context, attrs)
    }

    private fun drawBg(canvas: Canvas) {
        circlePaint!!.color = resources.getColor(R.color.color_d6d6d6)

        // The track starts at 200° and spans 140°, ending at 340°, so it is centered on 270°
        // (straight up).
        canvas.drawArc(bgRectF!!, 200f, 140f, false, circlePaint!!)
    }

    private fun drawSeek(canvas: Canvas) {
        circlePaint!!.color = seekColor
        // The value is scaled by animation progress. For example, currentSeek 60 at frame 50 gives
        // 30, a sweep of 42°.
        val seek = currentSeek * mAnimatorRadius * 1f / 100
        canvas.drawArc(bgRectF!!, 200f, seek / 100f * 140f, false, circlePaint!!)

        var bitmap = seekBitmap
        // The enabled bitmap is shown only when the scaled value is above zero.
        if (seek > 0) {
            bitmap = seekBitmapEnable
        }

        seekDestRect!!.left = (width - bitmap!!.width) / 2
        seekDestRect!!.right = seekDestRect!!.left + bitmap!!.width
        seekDestRect!!.bottom = height - resources.getDimensionPixelSize(R.dimen.qb_px_10)
        seekDestRect!!.top = seekDestRect!!.bottom - bitmap!!.height
        canvas.save()
        // Maps 0..100 to -70°..+70°, matching the arc's ends. Value 30 gives (30-50)/50*70 = -28°.
        canvas.rotate(
            (seek - 50).toFloat() / 50 * 70,
            width / 2f,
            seekDestRect!!.bottom - srcCircleHeigh
        )
        canvas.drawBitmap(bitmap, seekSrcRect, seekDestRect!!, circlePaint)
        canvas.restore()
    }

    /**
     * 初始化动画
     */
    private fun getAnimator(): ValueAnimator {
        val animator = ValueAnimator()
        animator.setIntValues(1, 100) //设置初始值

        // The duration is read when the animator is built, so a change to mAnimatorDuration takes
        // effect on the next refresh.
        animator.duration = mAnimatorDuration.toLong()
        animator.addUpdateListener {
            mAnimatorRadius = animator.animatedValue as Int
            invalidate()
        }

        return animator
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        circlePaint!!.style = Paint.Style.STROKE
        circlePaint!!.strokeCap = Paint.Cap.ROUND
        circlePaint!!.strokeWidth = context.resources.getDimensionPixelSize(R.dimen.qb_px_4).toFloat()

        seekBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_press_seek)
        seekBitmapEnable = BitmapFactory.decodeResource(resources, R.mipmap.ic_press_seek_enable)

        // The source rect is sized from the disabled bitmap and also used when drawing the enabled
        // one.
        seekSrcRect = Rect(0, 0, seekBitmap!!.width, seekBitmap!!.height)
        seekDestRect = Rect()
        srcCircleHeigh = context.resources.getDimensionPixelSize(R.dimen.qb_px_5).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //画背景
        drawBg(canvas)

        //准备画刻度
        drawSeek(canvas)
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        width = MeasureSpec.getSize(widthMeasureSpec)
        height = MeasureSpec.getSize(heightMeasureSpec)

        // The oval's bottom equals the width, so the arc bounds depend only on width and the
        // measured height is used just to place the pointer.
        bgRectF = RectF()
        bgRectF!!.left = 8f
        bgRectF!!.right = width - 4f
        bgRectF!!.top = 8f
        bgRectF!!.bottom = width * 1f
    }

    /**
     * 刷新chart
     *
     * @param startAnim 是否使用动画
     */
    fun refreshChart(
        startAnim: Boolean
    ) {
        // A previous animation is cancelled first, so two animators never write mAnimatorRadius at
        // once.
        mAnimator?.let {
            if (it.isRunning)
                it.cancel()
            else if (it.isStarted)
                it.cancel()
        }

        if (startAnim) {
            mAnimator = getAnimator()
            mAnimator!!.start()
        } else
            invalidate()
    }

    fun setData(seek: Int, seekColor: Int) {
        this.currentSeek = seek
        this.seekColor = seekColor
        // Every data change replays the animation from 1.
        refreshChart(true)
    }
}
