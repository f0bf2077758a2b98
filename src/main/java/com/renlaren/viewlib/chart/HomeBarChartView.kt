package com.renlaren.viewlib.chart

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.renlaren.reslib.R
import com.renlaren.viewlib.R.styleable
import com.renlaren.viewlib.bean.BarBean
import com.renlaren.viewlib.bean.SleepChartBean

import java.util.ArrayList
import java.util.Random

/**
 * desc   : 首页柱状图控件
 */
class HomeBarChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * barType holds the bc_type attribute. Type 0 draws a gradient track with a marker, then the
     * sleep segments. Type 1 draws a grey track with a bgColor progress part and an optional
     * marker. Any other value draws a single bgColor track.
     */
    private var barType: Int = 0
    private var bgColor: Int = 0
    /**
     * onMeasure sets this to the measured width minus 2 * mStartX, so lines drawn from mStartX to
     * width leave a margin. For example, a 300px spec gives 280.
     */
    private var width: Int = 0
    private var height: Int = 0
    /**
     * This is a percentage applied as width * currentSeek / 100. With width 280, a value of 50
     * puts the marker centre at 140.
     */
    private var currentSeek = 0
    private val mStartX = 10f

    private val sleepChartBean : MutableList<SleepChartBean> = ArrayList()

    private var isSeek = true
    /**
     * This becomes true in the first onMeasure. Until then width and height are 0, so segment
     * layout in update() is left to onMeasure.
     */
    private var isMeasure: Boolean = false

    private var barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * drawBar paints these segments. Each bean's barSeek.x is the segment's end, and the previous
     * bean's x is its start.
     */
    private var datas: MutableList<BarBean>? = null

    private var seekBitmap: Bitmap? = null
    private var seekSrcRect: Rect? = null
    private var seekDestRect: Rect? = null

    init {
        initView(context, attrs)
    }

    /**
     * Each bean becomes a horizontal round-capped line. The line starts at the previous bean's x,
     * or at mStartX for the first bean, and ends at its own barSeek.x. Beans whose color is white
     * are skipped, which leaves a gap in the bar.
     */
    private fun drawBar(canvas: Canvas) {
        val size = datas!!.size
        for (i in 0 until size) {
            if (datas!![i].barColor != Color.WHITE) {
                barPaint.color = datas!![i].barColor
                if (i == 0) {
                    canvas.drawLine(mStartX, datas!![i].barSeek.y, datas!![i].barSeek.x, datas!![i].barSeek.y, barPaint)
                } else {
                    canvas.drawLine(datas!![i - 1].barSeek.x, datas!![i].barSeek.y, datas!![i].barSeek.x, datas!![i].barSeek.y, barPaint)
                }
            }
        }
    }

    private fun drawBg(canvas: Canvas) {
        if (barType == 1) {
            barPaint.color = resources.getColor(R.color.color_d6d6d6)
            canvas.drawLine(mStartX, height / 2f, width.toFloat(), height / 2f, barPaint)
            barPaint.color = bgColor
            canvas.drawLine(mStartX, height / 2f, width * (currentSeek / 100f), height / 2f, barPaint)
        } else {
            barPaint.color = bgColor
            canvas.drawLine(mStartX, height / 2f, width.toFloat(), height / 2f, barPaint)
        }
    }

    private fun drawSeek(canvas: Canvas) {
        val cx = width * (currentSeek / 100f)
        // The bitmap is centred horizontally on cx. Its top sits 3px above the track's centre
        // line, so the marker hangs downward from the track.
        seekDestRect!!.left = (cx - seekBitmap!!.width / 2f).toInt()
        seekDestRect!!.top = (height / 2f).toInt() - 3
        seekDestRect!!.right = seekDestRect!!.left + seekBitmap!!.width
        seekDestRect!!.bottom = seekDestRect!!.top + seekBitmap!!.height
        canvas.drawBitmap(seekBitmap!!, seekSrcRect, seekDestRect!!, barPaint)
    }

    /**
     * The animator sets mAnimatorRadius from 1 to 100 over mAnimatorDuration ms. onDraw reads it
     * as the percentage of width left unclipped.
     */
    private var mAnimatorRectf : RectF? = RectF()
    var mAnimatorDuration = 1000
    var mAnimatorRadius: Int = 0
    var mAnimator :ValueAnimator?=null
    /**
     * Each call builds a new animator. Its update listener stores the value and invalidates, so
     * every frame redraws with a wider clip.
     */
    private fun getAnimator() :ValueAnimator{
        val valueAnimator = ValueAnimator()
        valueAnimator.setIntValues(1, 100)
        valueAnimator.duration = mAnimatorDuration.toLong()
        valueAnimator.addUpdateListener {
            mAnimatorRadius = it.animatedValue as Int
            this.invalidate()
        }
        return valueAnimator
    }
    private fun initData() {
        if (barType == 0) {
            // nextInt(30) + 30 gives 30..59. That amount is taken off width/3 for the first
            // boundary and added back for the second.
            val space = Random().nextInt(30) + 30
            val point1 = PointF()
            point1.x = width / 3f - space
            point1.y = height / 2f
            datas!!.add(BarBean(resources.getColor(R.color.color_accdff), point1))

            val point2 = PointF()
            point2.x = point1.x + width / 3f + space
            point2.y = height / 2f
            datas!!.add(BarBean(resources.getColor(R.color.color_001ca5), point2))

            val point3 = PointF()
            point3.x = width.toFloat()
            point3.y = height / 2f
            datas!!.add(BarBean(resources.getColor(R.color.color_7189ff), point3))

        } else if (barType == 2) {
            val point1 = PointF()
            point1.x = width / 4f
            point1.y = height / 2f
            datas!!.add(BarBean(resources.getColor(R.color.color_ff71ab), point1))

            val point2 = PointF()
            point2.x = width / 2f
            point2.y = height / 2f
            datas!!.add(BarBean(Color.WHITE, point2))

            val point3 = PointF()
            point3.x = width / 5f * 4
            point3.y = height / 2f
            datas!!.add(BarBean(resources.getColor(R.color.color_7189ff), point3))

            val point4 = PointF()
            point4.x = width / 5f
            point4.y = height / 2f
            datas!!.add(BarBean(Color.WHITE, point4))

            val point5 = PointF()
            point5.x = width / 5f
            point5.y = height / 2f
            datas!!.add(BarBean(resources.getColor(R.color.color_e4007f), point5))
        }

    }

    /**
     * Attributes are read once, in the constructor, so barType is fixed before the marker bitmap
     * is chosen. Only types 0 and 1 load a bitmap, and drawSeek is reached only for those types.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, styleable.HomeBarChartView)
            barType = typedArray.getInt(styleable.HomeBarChartView_bc_type, 0)
            bgColor = typedArray.getColor(styleable.HomeBarChartView_bc_bg, resources.getColor(R.color.color_d6d6d6))
            typedArray.recycle()
        }

        datas = ArrayList()

        barPaint.strokeWidth = 20f
        barPaint.strokeCap = Paint.Cap.ROUND

        if (barType == 0) {
            seekBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_sleep_seek)
            seekSrcRect = Rect(0, 0, seekBitmap!!.width, seekBitmap!!.height)
            seekDestRect = Rect()
        } else if (barType == 1) {
            seekBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_bo_seek)
            seekSrcRect = Rect(0, 0, seekBitmap!!.width, seekBitmap!!.height)
            seekDestRect = Rect()
        }
    }

    /**
     * @description 睡眠
     */
    fun setSleepData(sleepChartBean: List<SleepChartBean>?) {
        // The stored beans are replaced, and the !! makes a null list throw. Segments are rebuilt
        // here only if the view is already measured; otherwise the first onMeasure builds them.
        this.sleepChartBean.clear()
        this.sleepChartBean.addAll(sleepChartBean!!)
        if (isMeasure) update()

        this.refreshChart(true)
    }

    // Splits the width into consecutive segments sized by each bean's ratio; the last one ends at the full width.
    private fun update(){
        if (barType == 0) {
            var startX = 0f
            datas!!.clear()
            for (i in sleepChartBean.indices) {
                val pointF = PointF()
                // The last bean gets the full width, so the ratios need not add up to exactly 1.
                // For example, width 280 with ratios 0.25, 0.5 and 0.25 gives x = 70, 210 and 280.
                if (i == sleepChartBean.size - 1) {
                    pointF.x = width.toFloat()
                } else {
                    pointF.x = (width * sleepChartBean[i].radio).toFloat() + (startX)
                    startX += (width * sleepChartBean[i].radio).toFloat()
                }
                pointF.y = height / 2f
                datas!!.add(BarBean(sleepChartBean[i].color, pointF))
            }
        }
    }

    /**
     * @description 睡眠
     * @param sleepScore 睡眠评分
     */
    fun setSleepData(sleepScore: Int) {
        isSeek = true
        this.currentSeek = sleepScore
        // With the beans cleared, update() leaves datas empty for type 0, so only the track and
        // the marker are drawn.
        this.sleepChartBean.clear()
        if (isMeasure) update()
        this.refreshChart(true)
    }

    /**
     * Unlike the three-argument overload, this keeps the current isSeek value.
     */
    fun setBloodOxyData(bloodOxyData: Int, bgColor: Int) {
        this.currentSeek = bloodOxyData
        this.bgColor = bgColor
        this.refreshChart(true)
    }

    fun setBloodOxyData(bloodOxyData: Int, bgColor: Int, isSeek : Boolean) {
        this.currentSeek = bloodOxyData
        this.bgColor = bgColor
        this.isSeek = isSeek
        this.refreshChart(true)
    }

    /**
     * Any started or running animator is cancelled before it is replaced, so only one reveal
     * drives redraws at a time. With startAnim false the view just redraws once, with no clip.
     */
    fun refreshChart(startAnim: Boolean) {
        if (mAnimator != null){
            if (mAnimator!!.isRunning){
                mAnimator!!.cancel()
            }else{
                if (mAnimator!!.isStarted){
                    mAnimator!!.cancel()
                }
            }
        }

        if (startAnim) {
            mAnimator = getAnimator().apply {
                start()
            }
        } else {
            invalidate()
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // While animating, reveal the chart from left to right.
        if (mAnimator != null&& mAnimator!!.isRunning && mAnimatorRadius >= 1) {
            mAnimatorRectf!!.left = 0f
            // For example, width 280 and mAnimatorRadius 50 clip drawing to the left 140px.
            mAnimatorRectf!!.right = (width * mAnimatorRadius * 1.0 / 100).toFloat()
            mAnimatorRectf!!.bottom = height.toFloat()
            mAnimatorRectf!!.top = 0f
            canvas.clipRect(mAnimatorRectf!!)
            canvas.save()
        }
        if (barType == 0) {
            if (isSeek){
                // A score of 0 draws only the grey track, with no gradient and no marker.
                if (currentSeek == 0) {
                    barPaint.color = resources.getColor(R.color.color_d6d6d6)
                    canvas.drawLine(mStartX, height / 2f, width.toFloat(), height / 2f, barPaint)
                } else {
                    val startX = mStartX
                    val startY = height / 2f
                    val endX = width.toFloat()
                    val endY = height / 2f
                    val progressRectF = RectF(startX, startY, endX, endY)
                    // The gradient runs from x 0 to the track's end. It is cleared right after the
                    // draw so that drawBar's segments use their solid bean colors.
                    barPaint.shader = LinearGradient(0f, 0f, progressRectF.right, 0f,
                        intArrayOf(Color.parseColor("#F988FD"), Color.parseColor("#8F73FD"), Color.parseColor("#5817E3")), floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP)
                    canvas.drawLine(mStartX, height / 2f, width.toFloat(), height / 2f, barPaint)
                    barPaint.shader = null
                    drawSeek(canvas)
                }
            }
        } else {
            drawBg(canvas)
            if (barType == 1 && isSeek) {
                drawSeek(canvas)
            }
        }
        // This runs last for every type, so the segments paint over the track and the marker. For
        // types other than 0, datas stays empty unless filled elsewhere.
        drawBar(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        width = (View.MeasureSpec.getSize(widthMeasureSpec) - mStartX * 2).toInt()
        height = View.MeasureSpec.getSize(heightMeasureSpec)

        // Only the first measure pass calls update(), so later size changes keep the segment
        // positions computed from the first width.
        if (!isMeasure){
            isMeasure =true
            update()
        }
    }
}
