/*
 * Draws three stroked tracks and animates a colored overlay along each one up to a requested
 * fraction. Each track is a 270° arc around a left center, a straight joining segment, and a 270°
 * arc around a right center. The init block reads sizes and colors from attributes, sizes the
 * view, builds the three paths through the shared cx/cy fields, sums the big path's length and
 * sets up the animator. setProgress resets the PathMeasures and output paths, then starts the
 * animator, whose runs each walk one contour and append segments to the output paths. onDraw
 * paints the faint full tracks first, then the output paths at full opacity.
 */
package com.renlaren.viewlib.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator

import com.renlaren.viewlib.R
import kotlin.math.max

@SuppressLint("Recycle")
class InfinityView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    // 大的画笔
    private var paintBig = Paint(Paint.ANTI_ALIAS_FLAG)
    // 中等的画笔
    private var paintMiddle = Paint(Paint.ANTI_ALIAS_FLAG)
    // 小的画笔
    private var paintSmall = Paint(Paint.ANTI_ALIAS_FLAG)
    // 圆心X，Y坐标
    private var cx = 0
    /**
     * cx is rewritten by each init method, first to the left center and then to the right center.
     * cy is set only in initBigCircle, and the other two init methods reuse it.
     */
    private var cy = 0
    // 起始X，Y坐标；结束X，Y坐标
    private var xPoint = 0f
    private var yPoint = 0f
    private var toXpoint = 0f
    private var toYpoint = 0f
    // 大圆绘制的path
    private var pathBig = Path()
    // 中圆绘制的path
    private var pathMiddle = Path()
    // 小圆绘制的path
    private var pathSmall = Path()

    private var wholeRadius = dp2px(50f)       // 大圆的半径
    private var middleRadius = dp2px(35f)      // 中圆的半径
    private var smallRadius = dp2px(20f)       // 小圆的半径
    /**
     * Besides being the stroke width, lineWidth sets the margin added around the circles in mWidth
     * and mHeight.
     */
    private var lineWidth = dp2px(8f)          // 轨道的宽度

    private var wholeColor = Color.parseColor("#FF622F")    // 默认大圆画笔颜色
    private var middleColor = Color.parseColor("#39D071")   // 中圆画笔颜色
    private var smallColor = Color.parseColor("#9373FA")    // 小圆画笔颜色

    /**
     * Leaving out 90° opens each circle on the side facing the other center, where the joining
     * segment attaches.
     */
    private val sweepAngle = 270f   // Arc画弧扫过的角度

    /**
     * 属性动画相关
     */
    private lateinit var mBigPathMeasure: PathMeasure
    private lateinit var mMiddlePathMeasure: PathMeasure
    private lateinit var mSmallPathMeasure: PathMeasure
    private lateinit var valueAnimator: ValueAnimator
    /**
     * These hold the length still to be drawn. onAnimationRepeat lowers them by each finished
     * contour's length.
     */
    private var bigCircleProgressLen = 0f   // 大圆的路径长度 * 百分比
    private var middleCircleProgressLen = 0f    // 中圆的路径长度 * 百分比
    private var smallCircleProgressLen = 0f // 小圆的路径长度 * 百分比
    /**
     * These keep the values from the last accepted setProgress call, so setProgress can skip a
     * repeated request.
     */
    private var requestedBigLen = 0f    // 最近一次设置的大圆目标长度
    private var requestedMiddleLen = 0f // 最近一次设置的中圆目标长度
    private var requestedSmallLen = 0f  // 最近一次设置的小圆目标长度
    private val mBigDst = Path()    // 用于存放大圆真正绘制的path
    private val mMiddleDst = Path() // 用于存放中圆真正绘制的path
    private val mSmallDst = Path()  // 用于存放小圆真正绘制的path
    private val mAnimatorDuration = 200L   // 动画持续时间
    private var mAnimatorValue = 0f
    private var totalLength = 0f    // 大圆Path所有轮廓的总长度
    /**
     * Set once a track has reached its target length. After that, neither listener touches its
     * output path until reset().
     */
    private var mFinishedBig = false
    private var mFinishedMiddle = false
    private var mFinishedSmall = false


    /**
     * With wholeRadius 100 and lineWidth 16, mWidth is 432 and mHeight is 232, which fits two big
     * circles side by side plus stroke margin.
     */
    private var mWidth = 0
    private var mHeight = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.InfinityView)
        wholeRadius = array.getDimensionPixelSize(R.styleable.InfinityView_wholeRadius, dp2px(50f))
        middleRadius = array.getDimensionPixelSize(R.styleable.InfinityView_middleRadius, dp2px(35f))
        smallRadius = array.getDimensionPixelSize(R.styleable.InfinityView_smallRadius, dp2px(20f))
        lineWidth = array.getDimensionPixelSize(R.styleable.InfinityView_lineWidth, dp2px(8f))
        wholeColor = array.getColor(R.styleable.InfinityView_wholeColor, Color.parseColor("#FF622F"))
        middleColor = array.getColor(R.styleable.InfinityView_middleColor, Color.parseColor("#39D071"))
        smallColor = array.getColor(R.styleable.InfinityView_smallColor, Color.parseColor("#9373FA"))
        array.recycle()

        paintBig.style = Paint.Style.STROKE
        paintBig.strokeCap = Paint.Cap.ROUND
        paintBig.strokeJoin = Paint.Join.ROUND
        paintBig.strokeWidth = lineWidth.toFloat()

        paintMiddle.style = Paint.Style.STROKE
        paintMiddle.strokeCap = Paint.Cap.ROUND
        paintMiddle.strokeJoin = Paint.Join.ROUND
        paintMiddle.strokeWidth = lineWidth.toFloat()

        paintSmall.style = Paint.Style.STROKE
        paintSmall.strokeCap = Paint.Cap.ROUND
        paintSmall.strokeJoin = Paint.Join.ROUND
        paintSmall.strokeWidth = lineWidth.toFloat()

        // These must be computed before the init methods run, because the circle centers are
        // derived from them.
        mWidth = wholeRadius * 4 + lineWidth * 2
        mHeight = wholeRadius * 2 + lineWidth * 2

        // 关闭硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // initBigCircle must run first because it sets cy. initPath needs the finished paths to
        // measure.
        initBigCircle()
        initMiddleCircle()
        initSmallCircle()
        initPath()
        initAnimator()
    }

    /**
     * Rounds by adding 0.5 before truncating, using the system display density. For example, 50dp
     * at density 2.0 gives 100.5, which is stored as 100.
     */
    private fun dp2px(dpValue: Float): Int {
        return (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    private fun initBigCircle() {
        paintBig.color = wholeColor
        // The left center is mWidth/4 + lineWidth/2, which equals wholeRadius + lineWidth. With
        // wholeRadius 100 and lineWidth 16, that gives cx 116 and cy 116.
        cx = mWidth / 4 + lineWidth / 2
        cy = mHeight / 2
        val oval = RectF(
                (cx - wholeRadius).toFloat(),
                (cy - wholeRadius).toFloat(),
                (cx + wholeRadius).toFloat(),
                (cy + wholeRadius).toFloat())
        // In screen coordinates, the arc runs clockwise from 45° (lower right) through the left
        // side and ends at 315° (upper right).
        pathBig.addArc(oval, 0f + 45f, sweepAngle)

        // With radius 100, the offset is 100/√2 ≈ 70.7, giving the upper-right point where the
        // left arc ends.
        xPoint = cx + Math.sqrt(Math.pow(wholeRadius.toDouble(), 2.0) / 2).toFloat()
        yPoint = cy - Math.sqrt(Math.pow(wholeRadius.toDouble(), 2.0) / 2).toFloat()
        // The right center lies two big radii to the right, so in the example cx moves from 116 to
        // 316.
        cx += wholeRadius * 2
        // For the big track, the right end uses the small radius, so the big track and the small
        // track cross between the circles.
        toXpoint = cx - Math.sqrt(Math.pow(smallRadius.toDouble(), 2.0) / 2).toFloat()
        toYpoint = cy + Math.sqrt(Math.pow(smallRadius.toDouble(), 2.0) / 2).toFloat()

        // moveTo starts a new contour. quadTo with its control point equal to its start draws a
        // straight segment to the lower-left point of the right circle.
        pathBig.moveTo(xPoint, yPoint)
        pathBig.quadTo(xPoint, yPoint, toXpoint, toYpoint)

        val oval2 = RectF(
                (cx - smallRadius).toFloat(),
                (cy - smallRadius).toFloat(),
                (cx + smallRadius).toFloat(),
                (cy + smallRadius).toFloat())
        // The right arc starts at 135°, where the segment ends, and sweeps 270° counterclockwise
        // to 225°.
        pathBig.addArc(oval2, 180f - 45f, -sweepAngle)

    }

    private fun initMiddleCircle() {
        paintMiddle.color = middleColor
        // This reuses cy from initBigCircle. The middle track uses middleRadius at both ends.
        cx = mWidth / 4 + lineWidth / 2

        val oval = RectF(
                (cx - middleRadius).toFloat(),
                (cy - middleRadius).toFloat(),
                (cx + middleRadius).toFloat(),
                (cy + middleRadius).toFloat())
        pathMiddle.addArc(oval, 0f + 45f, sweepAngle)

        xPoint = cx + Math.sqrt(Math.pow(middleRadius.toDouble(), 2.0) / 2).toFloat()
        yPoint = cy - Math.sqrt(Math.pow(middleRadius.toDouble(), 2.0) / 2).toFloat()
        cx += wholeRadius * 2
        toXpoint = cx - Math.sqrt(Math.pow(middleRadius.toDouble(), 2.0) / 2).toFloat()
        toYpoint = cy + Math.sqrt(Math.pow(middleRadius.toDouble(), 2.0) / 2).toFloat()

        pathMiddle.moveTo(xPoint, yPoint)
        pathMiddle.quadTo(xPoint, yPoint, toXpoint, toYpoint)

        val oval2 = RectF(
                (cx - middleRadius).toFloat(),
                (cy - middleRadius).toFloat(),
                (cx + middleRadius).toFloat(),
                (cy + middleRadius).toFloat())
        pathMiddle.addArc(oval2, 180f - 45f, -sweepAngle)
    }

    private fun initSmallCircle() {
        paintSmall.color = smallColor
        // This mirrors the big track: the small radius is on the left and the big radius on the
        // right.
        cx = mWidth / 4 + lineWidth / 2

        val oval = RectF(
                (cx - smallRadius).toFloat(),
                (cy - smallRadius).toFloat(),
                (cx + smallRadius).toFloat(),
                (cy + smallRadius).toFloat())
        pathSmall.addArc(oval, 0f + 45f, sweepAngle)

        xPoint = cx + Math.sqrt(Math.pow(smallRadius.toDouble(), 2.0) / 2).toFloat()
        yPoint = cy - Math.sqrt(Math.pow(smallRadius.toDouble(), 2.0) / 2).toFloat()
        cx += wholeRadius * 2
        toXpoint = cx - Math.sqrt(Math.pow(wholeRadius.toDouble(), 2.0) / 2).toFloat()
        toYpoint = cy + Math.sqrt(Math.pow(wholeRadius.toDouble(), 2.0) / 2).toFloat()

        pathSmall.moveTo(xPoint, yPoint)
        pathSmall.quadTo(xPoint, yPoint, toXpoint, toYpoint)

        val oval2 = RectF(
                (cx - wholeRadius).toFloat(),
                (cy - wholeRadius).toFloat(),
                (cx + wholeRadius).toFloat(),
                (cy + wholeRadius).toFloat())
        pathSmall.addArc(oval2, 180f - 45f, -sweepAngle)
    }

    // 属性动画(原理是逐步去改变PathMeasure的路径长度)
    private fun initAnimator() {
        // A run maps 0..1 linearly onto the length of the contour the PathMeasure is currently on.
        valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener { animator ->
            mAnimatorValue = animator.animatedValue as Float

            // All three values come from the same animated fraction, so each track covers its own
            // contour in the same 200ms.
            val bigCurrentLen = mAnimatorValue * mBigPathMeasure.length
            val middleCurrentLen = mAnimatorValue * mMiddlePathMeasure.length
            val smallCurrentLen = mAnimatorValue * mSmallPathMeasure.length

            Log.e("InfinityView====", "mCurLength:[${bigCurrentLen}：${bigCircleProgressLen}: $mFinishedBig]," +
                    "[${middleCurrentLen}：${middleCircleProgressLen}: $mFinishedMiddle]," +
                    "[${smallCurrentLen}：${smallCircleProgressLen}: $mFinishedSmall]")

            // getSegment appends to the output path rather than replacing it, so pieces from
            // earlier contours stay drawn. On finishing, the segment is cut at exactly the
            // remaining target length.
            if (!mFinishedBig) {
                if (bigCurrentLen < bigCircleProgressLen) {
                    mBigPathMeasure.getSegment(0f, bigCurrentLen, mBigDst, true)
                } else {
                    mFinishedBig = true
                    mBigPathMeasure.getSegment(0f, bigCircleProgressLen, mBigDst, true)
                }
            }

            if (!mFinishedMiddle) {
                if (middleCurrentLen < middleCircleProgressLen) {
                    mMiddlePathMeasure.getSegment(0f, middleCurrentLen, mMiddleDst, true)
                } else {
                    mFinishedMiddle = true
                    mMiddlePathMeasure.getSegment(0f, middleCircleProgressLen, mMiddleDst, true)
                }
            }

            if (!mFinishedSmall) {
                if (smallCurrentLen < smallCircleProgressLen) {
                    mSmallPathMeasure.getSegment(0f, smallCurrentLen, mSmallDst, true)
                } else {
                    mFinishedSmall = true
                    mSmallPathMeasure.getSegment(0f, smallCircleProgressLen, mSmallDst, true)
                }
            }

            // Cancelling ends the remaining runs, so onAnimationRepeat does not fire again.
            if (mFinishedBig && mFinishedMiddle && mFinishedSmall) {
                // 3个圆都画完了，取消动画
                animator.cancel()
            }

            invalidate()
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            // Example with big contours of 300, 200 and 100 and a target of 360: the first run
            // draws 0..300 without finishing, then this subtracts 300 to leave 60 and moves to the
            // 200 contour. The second run finishes at fraction 0.3.
            override fun onAnimationRepeat(animation: Animator) {
                if (!mFinishedBig) {
                    bigCircleProgressLen -= mBigPathMeasure.length
                    bigCircleProgressLen = max(bigCircleProgressLen, 0f)
                    mBigPathMeasure.getSegment(0f, mBigPathMeasure.length, mBigDst, true)
                    mBigPathMeasure.nextContour()
                    // A zero length means nextContour found no further contour. The output path is
                    // cleared and the measure is rewound to the path's first contour.
                    if (mBigPathMeasure.length == 0f) {
                        mBigDst.reset()
                        mBigDst.lineTo(0f, 0f)
                        mBigPathMeasure.setPath(pathBig, false)
                    }
                }

                if (!mFinishedMiddle) {
                    middleCircleProgressLen -= mMiddlePathMeasure.length
                    middleCircleProgressLen = max(middleCircleProgressLen, 0f)
                    mMiddlePathMeasure.getSegment(0f, mMiddlePathMeasure.length, mMiddleDst, true)
                    mMiddlePathMeasure.nextContour()
                    if (mMiddlePathMeasure.length == 0f) {
                        mMiddleDst.reset()
                        mMiddleDst.lineTo(0f, 0f)
                        mMiddlePathMeasure.setPath(pathMiddle, false)
                    }
                }


                if (!mFinishedSmall) {
                    smallCircleProgressLen -= mSmallPathMeasure.length
                    smallCircleProgressLen = max(smallCircleProgressLen, 0f)
                    mSmallPathMeasure.getSegment(0f, mSmallPathMeasure.length, mSmallDst, true)
                    mSmallPathMeasure.nextContour()
                    if (mSmallPathMeasure.length == 0f) {
                        mSmallDst.reset()
                        mSmallDst.lineTo(0f, 0f)
                        mSmallPathMeasure.setPath(pathSmall, false)
                    }
                }
            }
        })
        valueAnimator.duration = mAnimatorDuration
        // Two repeats give three runs in all, one for each contour built by the init methods.
        valueAnimator.repeatCount = 2
    }

    /**
     * This rewinds each PathMeasure to its path's first contour and clears what has been drawn. It
     * must run before a new animation, since the output paths only ever grow.
     */
    private fun reset() {
        mFinishedBig = false
        mFinishedMiddle = false
        mFinishedSmall = false
        mBigPathMeasure = PathMeasure(pathBig, false)
        mMiddlePathMeasure = PathMeasure(pathMiddle, false)
        mSmallPathMeasure = PathMeasure(pathSmall, false)
        mBigDst.reset()
        mMiddleDst.reset()
        mSmallDst.reset()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // The background tracks are painted first, so the progress overlay lands on top of them.
        super.onDraw(canvas)
        drawBg(canvas)
        canvas.drawPath(mBigDst, paintBig)
        canvas.drawPath(mMiddleDst, paintMiddle)
        canvas.drawPath(mSmallDst, paintSmall)
    }

    /**
     * 绘制三个圆的背景(起到背景轨道，透明度为0.2)
     */
    private fun drawBg(canvas: Canvas) {
        // Each init method sets the paint color, and an opaque color resets alpha to 255. That is
        // why the alpha is lowered after each call rather than before.
        initBigCircle()
        paintBig.alpha = 51      // 透明度：0.2*255
        initMiddleCircle()
        paintMiddle.alpha = 51
        initSmallCircle()
        paintSmall.alpha = 51
        canvas.drawPath(pathBig, paintBig)
        canvas.drawPath(pathMiddle, paintMiddle)
        canvas.drawPath(pathSmall, paintSmall)
        // Full opacity is restored so that the overlay paths in onDraw draw solid.
        paintBig.alpha = 255
        paintMiddle.alpha = 255
        paintSmall.alpha = 255
    }

    /**
     * The parent's measure specs are ignored, and the view always takes the fixed size derived
     * from the radius and line width.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidth = wholeRadius * 4 + lineWidth * 2
        mHeight = wholeRadius * 2 + lineWidth * 2
        setMeasuredDimension(mWidth, mHeight)
    }

    private fun initPath() {
        mBigPathMeasure = PathMeasure(pathBig, false)
        mMiddlePathMeasure = PathMeasure(pathMiddle, false)
        mSmallPathMeasure = PathMeasure(pathSmall, false)
        totalLength = mBigPathMeasure.length
        // With forceClosed false, each arc and the joining segment count as separate contours, and
        // this loop sums their lengths.
        while (mBigPathMeasure.nextContour()) {
            totalLength += mBigPathMeasure.length
        }
        // A fresh PathMeasure is needed because the loop left the old one past the last contour.
        mBigPathMeasure = PathMeasure(pathBig, false)
    }

    /**
     * 给出指定百分比的三圆动画
     */
    fun setProgress(bigProgress: Float, middleProgress: Float, smallProgress: Float) {
        // 设置百分比 * PathLength
        val progressLenBig: Float = totalLength * bigProgress
        // All three targets are scaled by the big path's total length, even though the middle and
        // small paths have their own contour lengths.
        val progressLenMiddle: Float = totalLength * middleProgress
        val progressLenSmall: Float = totalLength * smallProgress
        // Because the requested lengths start at 0, a first call with all zeros returns here
        // without animating.
        if (requestedBigLen == progressLenBig && requestedMiddleLen == progressLenMiddle && requestedSmallLen == progressLenSmall) {
            return
        }
        // Any running animation is cancelled before reset(), so its listener no longer advances
        // the measures that are about to be replaced.
        if (::valueAnimator.isInitialized) {
            this.valueAnimator.cancel()
        }
        reset() // 重置数据
        bigCircleProgressLen = progressLenBig
        middleCircleProgressLen = progressLenMiddle
        smallCircleProgressLen = progressLenSmall
        requestedBigLen = progressLenBig
        requestedMiddleLen = progressLenMiddle
        requestedSmallLen = progressLenSmall
        // start() begins from fraction 0 on the first contour, with the flags cleared by reset().
        this.valueAnimator.start()

        Log.e("InfinityView====", "totallength=${totalLength}, bigProLen=$bigCircleProgressLen, " +
                "midProLen=$middleCircleProgressLen, smallProLen=$smallCircleProgressLen")
    }
}
