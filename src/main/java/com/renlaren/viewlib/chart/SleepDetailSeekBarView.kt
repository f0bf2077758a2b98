/*
 * Draws a horizontal rounded track with a bitmap thumb whose center sits at a 0 to 100 percentage
 * of the track, revealed left to right by an optional animation. Attributes read once at
 * construction set the track color, height, radius and whether the thumb is centered on the
 * track's top or bottom edge. onMeasure stores the size that onDraw and drawSeek lay out against.
 * setSleepData stores the value and calls refreshChart, which cancels the current animator and
 * starts a new one whose updates widen a clip rectangle before each redraw.
 */
package com.renlaren.viewlib.chart

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.renlaren.reslib.R.color
import com.renlaren.reslib.R.dimen
import com.renlaren.reslib.R.mipmap
import com.renlaren.viewlib.R.styleable

class SleepDetailSeekBarView @JvmOverloads constructor(context: Context,attrs:AttributeSet? = null,defStyleAttr:Int = 0)
    :View(context,attrs,defStyleAttr) {

    /** 头位置 x */
    private var mStartX:Float = resources.getDimensionPixelOffset(dimen.qb_px_10).toFloat()
    /** seek当前进度 */
    private var currentSeek:Int = 0
    /** view的宽高 */
    private var mWidth:Int = 0
    /**
     * Set from the measure spec sizes in onMeasure; both stay zero until the first measure pass.
     */
    private var mHeight:Int = 0
    /** seek是否在view顶部 */
    private var isTop = false
    /** 是否经历过测量 */
    private var isMeasure = false

    /** 轨迹画笔 */
    private val barPaint:Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /** 背景画笔 */
    private val barBgPaint:Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /** 动画屏幕矩形大小 */
    private var mAnimatorRectf:RectF? = RectF()
    /** 动画半径 */
    var mAnimatorRadius = 0
    /** 动画 */
    var mAnimator:ValueAnimator? = null
    /** seek滑块纹理 */
    private var seekBitmap:Bitmap? = null
    /** seek滑块纹理源点 */
    private var seekSrcRect:Rect? = null
    /** seek滑块纹理目标点 */
    private var seekDestRect:Rect? = null
    /** 通道色 */
    private var bgColor:Int = 0
    /** 轨迹高度 */
    private var mBarHeight:Float = resources.getDimensionPixelOffset(dimen.qb_px_25).toFloat()
    /** 轨迹圆角 */
    private var mBarRadius:Float = resources.getDimensionPixelOffset(dimen.qb_px_5).toFloat()
    /** 动画时间 */
    var mAnimatorDuration = 1000

    init {
        initView(context,attrs)
    }
    /** 初始化控件*/
    @SuppressLint("CustomViewStyleable")
    private fun initView(context: Context, attrs: AttributeSet?) {
        if(attrs != null){
            //属性值初始化
            val typedArray = context.obtainStyledAttributes(attrs,styleable.HomeSleepSeekbarView)

            bgColor = typedArray.getColor(
                styleable.HomeSleepSeekbarView_seekbar_bg,
                resources.getColor(color.color_d6d6d6))
            mBarHeight = typedArray.getDimension(styleable.HomeSleepSeekbarView_seekbar_height,mBarHeight)
            mBarRadius = typedArray.getDimension(styleable.HomeSleepSeekbarView_seekbar_radius,mBarRadius)
            // A location of 0, also the default, selects the top thumb; with no attrs isTop stays
            // false and the other bitmap is used.
            isTop =  typedArray.getInt(styleable.HomeSleepSeekbarView_seekbar_location,0) == 0

            typedArray.recycle()
        }

        // Decoded once here; every later !! on seekBitmap relies on this decode returning a
        // bitmap.
        seekBitmap = BitmapFactory.decodeResource(
            resources,
            if (isTop) {
                mipmap.ic_sleep_detail_seek
            } else {
                mipmap.ic_sleep_seek
            }
        )
        //原图的宽高
        val mBitWidth = seekBitmap!!.width
        val mBitHeight = seekBitmap!!.height
        // Source covers the whole bitmap and drawSeek gives the destination the same width and
        // height, so the thumb is drawn unscaled.
        seekSrcRect = Rect(0,0,mBitWidth,mBitHeight)

        seekDestRect = Rect()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        //父类的onDraw
        super.onDraw(canvas)

        //做动画
        if(mAnimator != null){
            // mAnimatorRadius is the percentage of width to reveal; values below 1 draw the full
            // view.
            if(mAnimator!!.isRunning && mAnimatorRadius >= 1){

                mAnimatorRectf!!.left = 0F
                // Example: width 400 and progress 50 give right = 200, so only the left half of
                // the track and thumb is visible this frame.
                mAnimatorRectf!!.right = (mWidth * mAnimatorRadius * 1.0 / 100).toFloat()
                mAnimatorRectf!!.bottom = mHeight.toFloat()
                mAnimatorRectf!!.top = 0F

                //截取一定范围内的东西
                canvas.clipRect(mAnimatorRectf!!)

                canvas.save()
            }
        }

        // Track is centered vertically and inset by mStartX at both ends; example: height 100 and
        // bar 25 give top 37.5 and bottom 62.5.
        val rectF = RectF(
            mStartX,
            mHeight / 2.toFloat() - mBarHeight / 2,
            mWidth.toFloat() - mStartX,
            mHeight / 2.toFloat() + mBarHeight / 2
        )
        // A value of exactly zero draws the plain channel color; any other value draws the
        // gradient.
        if (currentSeek == 0) {
            barBgPaint.color = bgColor
            canvas.drawRoundRect(rectF, mBarRadius, mBarRadius, barBgPaint)
        } else {
            // Gradient runs from x = 0 to the track's right end, so the left inset still falls
            // inside the first color stop.
            barPaint.shader = LinearGradient(
                0f, 0f, rectF.right, 0f,
                intArrayOf(Color.parseColor("#F988FD"), Color.parseColor("#8F73FD"), Color.parseColor("#5817E3")),
                floatArrayOf(0f, 0.5f, 1f),
                Shader.TileMode.CLAMP
            )

            canvas.drawRoundRect(rectF, mBarRadius, mBarRadius, barPaint)
        }
        //绘制Seek
        drawSeek(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Spec size is taken in every measure mode, so wrap_content gets the parent's available
        // size.
        mWidth = MeasureSpec.getSize(widthMeasureSpec)
        mHeight = MeasureSpec.getSize(heightMeasureSpec)
        if (!isMeasure) {
            isMeasure = true
        }
    }

    /** 绘制seek */
    private fun drawSeek(canvas: Canvas) {
        val w = mWidth - mStartX * 2
        // Example: width 400 and mStartX 10 give w = 380; a value of 50 puts the thumb center at
        // 200. Values above 100 are not limited here.
        val drawCurrentX = mStartX + w * (currentSeek / 100.toFloat())
        seekDestRect!!.left = (drawCurrentX - seekBitmap!!.width / 2.toFloat()).toInt()
        seekDestRect!!.right = seekDestRect!!.left + seekBitmap!!.width

        if (isTop) {
            // Top thumb: its center lands on the track's top edge, since top + height / 2 equals
            // (mHeight - mBarHeight) / 2.
            seekDestRect!!.top = ((mHeight - mBarHeight - seekBitmap!!.height) / 2.toFloat()).toInt()
        } else {
            // Bottom thumb: its center lands on the track's bottom edge, mHeight / 2 + mBarHeight
            // / 2.
            seekDestRect!!.top =
                (mHeight / 2.toFloat() + mBarHeight / 2.toFloat() - seekBitmap!!.height / 2.toFloat()).toInt()
        }

        seekDestRect!!.bottom = seekDestRect!!.top + seekBitmap!!.height

        //绘制图片
        canvas.drawBitmap(
            seekBitmap!!,
            seekSrcRect,
            seekDestRect!!,
            barPaint
        )
    }
    /** 刷新图表，startAnim为true时开启动画 */
    fun refreshChart(startAnim:Boolean){
        // Any animator that has started or is running is cancelled before a new refresh begins.
        if(mAnimator != null){
            if(!mAnimator!!.isRunning){
                if(mAnimator!!.isStarted){
                    mAnimator!!.cancel()
                }
            }else{
                mAnimator!!.cancel()
            }
        }

        if(startAnim){
            // A new animator is built on each call rather than restarting the old one.
            mAnimator = getAnimator()
            mAnimator!!.start()
        }else{
            invalidate()
        }
    }

    // 获取绘制动画对象
    private fun getAnimator(): ValueAnimator{
        val animator = ValueAnimator()

        animator.setIntValues(1,100)
        animator.duration = mAnimatorDuration.toLong()
        animator.addUpdateListener {
            mAnimatorRadius = it.animatedValue as Int
            invalidate()
        }

        return animator
    }

    fun setSleepData(sleepScore:Int){
        // Negative scores become 0, which selects the plain track; each call replays the reveal
        // animation.
        currentSeek = if (sleepScore < 0) 0 else sleepScore
        refreshChart(true)
    }
}
