/*
 * Draws a horizontal bar split into coloured segments, one per DividerProperty, with an optional
 * bitmap indicator at mCurrentProgress, an optional label for the segment that holds it, and
 * labels along the bottom. Styled attributes are read once in init. onMeasure sums the bar,
 * indicator and label heights and caches mIndicatorLabelMaxHeight, mIndicatorLabelMaxWidth and
 * mBottomLabelHeight, which onDraw then uses for layout, so drawing depends on a measure pass
 * having run first. Segment widths and the indicator position come from each divider's percent and
 * range when every divider has a range, and from equal slots and progress/max otherwise. None of
 * the setters here calls invalidate or requestLayout, so callers that change the list, progress or
 * flags must trigger those themselves.
 */
package com.renlaren.viewlib.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.renlaren.reslib.R.dimen
import com.renlaren.reslib.R.mipmap
import com.renlaren.viewlib.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class LevelProgressView constructor(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Set by onMeasure only while indicator labels are enabled. onDraw uses it as the baseline of
     * a top-gravity label, and its width twin to inset the bar.
     */
    private var mIndicatorLabelMaxHeight = 0f // 指示器中的最高文字高度
    private var mIndicatorLabelMaxWidth = 0f // 指示器文字最大宽度
    /**
     * Used only to turn mCurrentProgress into a fraction of the bar when the dividers lack usable
     * ranges.
     */
    var mMaxProgress = 100f // 最大值
    private var mIndicatorWidth = 20 // 指示器宽度
    private var mIndicatorHeight = 20 // 指示器高度
    private var mLeftBottomLabel = "" // 左下角文字
    private var mLeftBottomLabelColor = Color.GREEN
    private var mRightBottomLabel = "" // 右下角文字
    private var mRightBottomLabelColor = Color.BLUE
    private var mBottomLabel = "hello" // 底部文字
    private var mBottomLabelColor = Color.BLUE
    private var mBottomLabelHeight = 0f // 底部文字高度
    /**
     * Each entry is one segment, drawn left to right in list order. When the list is valid, each
     * percent is that segment's share of the usable bar width.
     */
    var mDividerPropertyList: MutableList<DividerProperty> = mutableListOf() // 分隔符属性集合
    private val mLabelRect = Rect()
    /**
     * Gap in pixels placed after every segment except the last. It is taken out of the usable
     * width before percents are applied.
     */
    private var mDividerSpace = resources.getDimensionPixelSize(dimen.qb_px_1) // 两个分界线之间的间距
    private var mShowIndicator = true // 是否显示指示器
    var mIndicatorLabelSize = resources.getDimensionPixelSize(dimen.qb_px_12)
    private var mIndicatorLabelColor = Color.LTGRAY
    private var mPaint = Paint()
    private val mIndicatorMatrix = Matrix()
    private val mClipPath = Path()
    /**
     * Compared directly against the dividers' startValue and endValue, so it uses their units
     * rather than a 0..1 fraction.
     */
    var mCurrentProgress = 0f // 当前进度
    private var mLeftBottomLabelSize = 0
    private var mRightBottomLabelSize = 0
    private var mBottomLabelSize = 0
    private var mBottomLabelProgressDistance = 0
    private var mShowMiddleBottomLabel = false
    private var mIndicatorProgressDistance = 0
    private var mProgressHeight = 0
    var mIndicatorLabelEnable = false
    var mIndicatorLabelDistance = 0
    private var mProgressRadius = 0
    private var mIndicator: Bitmap? = null // 指示器
    /**
     * 0 draws the indicator above the bar. 1 moves the bar to the top of the view and draws the
     * indicator below it.
     */
    private var mIndicatorGravity = 0

    constructor(context: Context) : this(context, null)

    /**
     * Each attribute falls back to the field's initial value when absent from XML.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RadiusProgressBar)
        mCurrentProgress = array.getFloat(R.styleable.RadiusProgressBar_radius_current_progress, mCurrentProgress)
        mMaxProgress = array.getFloat(R.styleable.RadiusProgressBar_radius_max_progress, mMaxProgress)
        mIndicatorWidth = array.getDimensionPixelSize(R.styleable.RadiusProgressBar_radius_indicator_width, mIndicatorWidth)
        mIndicatorHeight = array.getDimensionPixelSize(R.styleable.RadiusProgressBar_radius_indicator_height, mIndicatorHeight)
        // An empty string in XML keeps the empty default, so no left label is drawn.
        array.getString(R.styleable.RadiusProgressBar_radius_left_bottom_label)?.let {
            if (it.isNotEmpty()) mLeftBottomLabel = it
        }
        mLeftBottomLabelSize = array.getDimensionPixelSize(R.styleable.RadiusProgressBar_radius_left_bottom_label_size, mLeftBottomLabelSize)
        mLeftBottomLabelColor = array.getColor(R.styleable.RadiusProgressBar_radius_left_bottom_label_color, mLeftBottomLabelColor)
        array.getString(R.styleable.RadiusProgressBar_radius_right_bottom_label)?.let {
            if (it.isNotEmpty()) mRightBottomLabel = it
        }
        mRightBottomLabelSize = array.getDimensionPixelSize(R.styleable.RadiusProgressBar_radius_right_bottom_label_size, mRightBottomLabelSize)
        mRightBottomLabelColor = array.getColor(R.styleable.RadiusProgressBar_radius_right_bottom_label_color, mRightBottomLabelColor)
        mBottomLabelSize = array.getDimensionPixelSize(R.styleable.RadiusProgressBar_radius_bottom_label_size, mBottomLabelSize)
        mBottomLabelColor = array.getColor(R.styleable.RadiusProgressBar_radius_bottom_label_color, mBottomLabelColor)
        mBottomLabelProgressDistance = array.getDimensionPixelSize(R.styleable.RadiusProgressBar_radius_label_progress_distance, mBottomLabelProgressDistance)
        mShowMiddleBottomLabel = array.getBoolean(R.styleable.RadiusProgressBar_radius_middle_bottom_label_enable, mShowMiddleBottomLabel)
        mIndicatorProgressDistance = array.getDimensionPixelSize(R.styleable.RadiusProgressBar_radius_indicator_progress_distance, mIndicatorProgressDistance)
        mProgressHeight = array.getDimensionPixelSize(R.styleable.RadiusProgressBar_radius_progress_height, mProgressHeight)
        mShowIndicator = array.getBoolean(R.styleable.RadiusProgressBar_radius_indicator_enable, mShowIndicator)
        mIndicatorLabelEnable = array.getBoolean(R.styleable.RadiusProgressBar_radius_indicator_label_enable, mIndicatorLabelEnable)
        mIndicatorLabelSize = array.getDimensionPixelSize(R.styleable.RadiusProgressBar_radius_indicator_label_size, mIndicatorLabelSize)
        mIndicatorLabelColor = array.getColor(R.styleable.RadiusProgressBar_radius_indicator_label_color, mIndicatorLabelColor)
        mIndicatorLabelDistance = array.getDimensionPixelSize(R.styleable.RadiusProgressBar_radius_indicator_label_distance, mIndicatorLabelDistance)
        mProgressRadius = array.getDimensionPixelSize(R.styleable.RadiusProgressBar_radius_progress_radius, mProgressRadius)
        mDividerSpace = array.getDimensionPixelSize(R.styleable.RadiusProgressBar_radius_progress_space, mDividerSpace)
        // The icon is decoded only when the attribute is present. Otherwise mIndicator stays null
        // and no indicator is drawn, although onMeasure still reserves its height when
        // mShowIndicator is true.
        if (array.hasValue(R.styleable.RadiusProgressBar_radius_indicator_icon)) {
            mIndicator = BitmapFactory.decodeResource(array.resources, array.getResourceId(R.styleable.RadiusProgressBar_radius_indicator_icon, mipmap.ic_bo_seek))
        }
        mIndicatorGravity = array.getInt(R.styleable.RadiusProgressBar_radius_indicator_gravity, mIndicatorGravity)
        // With labels disabled in XML, the label text size and its gap both collapse to zero.
        if (!mIndicatorLabelEnable) {
            mIndicatorLabelSize = 0
            mIndicatorLabelDistance = 0
        }
        array.recycle()

        mPaint.isAntiAlias = true
        mPaint.isDither = true
        mPaint.style = Paint.Style.FILL
    }

    /**
     * 获取指示器到进度条的距离
     * @return Int
     */
    private fun getIndicationProgressDistance(): Int {
        return if (!mShowIndicator) 0 else mIndicatorProgressDistance
    }

    /**
     * 获取指示器的高度
     * @return Int
     */
    private fun getIndicatorHeight(): Int {
        return if (!mShowIndicator) 0 else mIndicatorHeight
    }

    /**
     * 获取指示器的宽度
     * @return Int
     */
    private fun getIndicatorWidth(): Int {
        // Returns zero when the indicator is hidden, so onDraw does not inset the bar for it.
        return if (!mShowIndicator) 0 else mIndicatorWidth
    }

    /**
     * 测量所有的指示器文字的最大高度
     * @return Float
     */
    private fun measureIndicatorLabelHeightMax(): Float {
        // Entries with a null or empty label are skipped. Heights come from getTextBounds, which
        // gives the tight ink box rather than the font's line height.
        if (mDividerPropertyList.isEmpty()) {
            return 0f
        }
        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.textSize = mIndicatorLabelSize.toFloat()
        val rect = Rect()
        var maxHeight = 0f
        mDividerPropertyList.forEach {
            if (!it.indicatorLabel.isNullOrEmpty()) {
                paint.getTextBounds(it.indicatorLabel!!, 0, it.indicatorLabel!!.length, rect)
                maxHeight = max(maxHeight, rect.height().toFloat())
            }
        }
        return maxHeight
    }

    /**
     * 测量所有的指示器文字的最大宽度
     * @return Float
     */
    private fun measureIndicatorLabelWidthMax(): Float {
        // Uses measureText, the advance width, so the result can differ slightly from the ink
        // width.
        if (mDividerPropertyList.isEmpty()) {
            return 0f
        }
        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.textSize = mIndicatorLabelSize.toFloat()
        var maxWidth = 0f
        mDividerPropertyList.forEach {
            if (!it.indicatorLabel.isNullOrEmpty()) {
                maxWidth = max(maxWidth, paint.measureText(it.indicatorLabel))
            }
        }
        return maxWidth
    }

    /**
     * Only flips the flag; the reserved height changes on the next measure pass.
     */
    fun enableIndicator(isEnable: Boolean) {
        mShowIndicator = isEnable
    }

    /**
     * 获取当前所在的分隔符
     * @return DividerProperty?
     */
    fun getCurrDivider(): DividerProperty? {
        // Returns the first divider whose half-open range [startValue, endValue) holds the
        // progress. With [0,50) and [50,100), progress 100 matches neither, so the result is null.
        if (mDividerPropertyList.isEmpty()) {
            return null
        }

        var currDivider: DividerProperty? = null
        for (property in mDividerPropertyList) {
            if (mCurrentProgress >= property.startValue && mCurrentProgress < property.endValue) {
                currDivider = property
                break
            }
        }
        return currDivider
    }

    /**
     * Assigns the argument straight to mShowMiddleBottomLabel, so passing true turns the middle
     * bottom labels on.
     */
    fun hideMiddleBottomLabel(show: Boolean) {
        mShowMiddleBottomLabel = show
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mDividerPropertyList.isEmpty()) {
            return
        }

        val size = mDividerPropertyList.size
        // A single divider whose startValue and endValue are both ≤ 0 marks the whole list
        // invalid. Every segment then gets the equal width 1/size.
        var isValid = true  // 数据是否有效,只有每个分隔符都设置了集合值才算是有效
        mDividerPropertyList.forEach {
            if (it.startValue <= 0f && it.endValue <= 0f) {
                isValid = false
                // return@forEach only moves on to the next element; the flag is already false at
                // this point.
                return@forEach
            }
        }
        val averagePercent = 1f / size

        // The bar is inset by half of the wider of the indicator and its label, so an indicator
        // centred at either end stays inside the view. progressEndX is the usable width, e.g. 300
        // − 2·10 − 2·2 = 276 for a width of 300, an inset of 10, three dividers and a gap of 2.
        val progressStartX = max(mIndicatorLabelMaxWidth, getIndicatorWidth().toFloat()) / 2
        val progressEndX = width.toFloat() - progressStartX * 2 - mDividerSpace * (size - 1)

        mClipPath.reset()
        // The bar's bottom edge sits above the bottom label band. Gravity 1 instead pins the bar
        // to the top of the view.
        var progressEndY = height.toFloat() - (if (mBottomLabelHeight > 0) mBottomLabelHeight + mBottomLabelProgressDistance else 0f)
        var progressStartY = progressEndY - mProgressHeight
        if (mIndicatorGravity == 1) {
            progressEndY = mProgressHeight.toFloat()
            progressStartY = 0f
        }
        // Clips to a rounded rect spanning the whole bar, gaps included. The save count is kept
        // for restoring, and -1 marks that nothing was saved.
        val res = if (mProgressRadius > 0) {
            mClipPath.addRoundRect(
                    progressStartX, progressStartY, width.toFloat() - progressStartX, progressEndY,
                    floatArrayOf(
                            mProgressRadius.toFloat(), mProgressRadius.toFloat(),
                            mProgressRadius.toFloat(), mProgressRadius.toFloat(),
                            mProgressRadius.toFloat(), mProgressRadius.toFloat(),
                            mProgressRadius.toFloat(), mProgressRadius.toFloat()
                    ),
                    Path.Direction.CCW
            )
            canvas.save().also {
                canvas.clipPath(mClipPath)
            }
        } else {
            -1
        }

        var currPercent = 0f
        val pointSeekList = mutableListOf<Float>()
        for (i in 0 until size) {
            val property = mDividerPropertyList[i]
            // 当不是有效数据的时候，自己计算
            // 否则自定义的数据已经放到分隔符属性集合中了,此处不用处理
            val percent = if (isValid) property.percent else averagePercent
            // property.color is treated as a colour resource id, not a colour int.
            mPaint.color = resources.getColor(property.color)
            // Segment i starts after i gaps. With 276 px in equal thirds, an inset of 10 and a gap
            // of 2, segment 1 spans from 10+92+2 = 104 to 10+184+2 = 196.
            val startX = progressStartX + progressEndX * currPercent + i * mDividerSpace
            currPercent += percent
            val endX = progressStartX + progressEndX * currPercent + i * mDividerSpace
            // Records each segment's right edge except the last one; these boundaries anchor the
            // middle bottom labels.
            if (i != size - 1) pointSeekList.add(endX)
            canvas.drawRect(startX, progressStartY, endX, progressEndY, mPaint)
        }
        if (res != -1) {
            canvas.restoreToCount(res)
        }

        // 绘制底部刻度
        if (mShowMiddleBottomLabel) {
            // Each internal boundary is labelled with the endValue of the divider to its left,
            // centred on the boundary. The baseline is raised by the descent so the text stays
            // inside the view.
            mPaint.textSize = mBottomLabelSize.toFloat()
            mPaint.color = mBottomLabelColor
            for (i in pointSeekList.indices) {
                val textLength = mPaint.measureText(mDividerPropertyList[i].endValue.toString())
                canvas.drawText(mDividerPropertyList[i].endValue.toString(), pointSeekList[i] - textLength / 2,
                    height.toFloat() - abs(mPaint.fontMetrics.descent), mPaint)
            }
        }

        // 左下角文字
        if (mLeftBottomLabel.isNotEmpty()) {
            mPaint.color = mLeftBottomLabelColor
            mPaint.textSize = mLeftBottomLabelSize.toFloat()
            // The left label starts at the bar's left edge.
            canvas.drawText(mLeftBottomLabel, progressStartX,
                    height.toFloat() - abs(mPaint.fontMetrics.descent), mPaint)
        }

        // 右下角文字
        if (mRightBottomLabel.isNotEmpty()) {
            mPaint.color = mRightBottomLabelColor
            mPaint.textSize = mRightBottomLabelSize.toFloat()
            // The text-bounds width right-aligns this label with the bar's right edge.
            mPaint.getTextBounds(mRightBottomLabel, 0, mRightBottomLabel.length, mLabelRect)
            canvas.drawText(mRightBottomLabel, width.toFloat() - progressStartX - mLabelRect.width(),
                    height.toFloat() - abs(mPaint.fontMetrics.descent), mPaint)
        }

        // 绘制指示器
        if (mShowIndicator && mIndicator != null) {
            // Capped at 1 and used only by the equal-slot branch.
            var progressPercent = mCurrentProgress * 1f / mMaxProgress
            progressPercent = if (progressPercent > 1) 1f else progressPercent

            var currPercent = 0f
            var dividerIndex = -1
            if (isValid) {
                // The loop picks the first divider whose [start, end) holds the progress, summing
                // the percents of the dividers it passes. If no divider holds it, the index stays
                // -1.
                for (i in 0 until size) {
                    val property = mDividerPropertyList[i]
                    if (mCurrentProgress >= property.startValue && mCurrentProgress < property.endValue) {
                        dividerIndex = i
                        break
                    }
                    currPercent += property.percent
                }
            } else {
                // Walks equal slots until the running total passes the fraction. For size 4 and a
                // fraction of 0.6, the slots reach 0.25 and then 0.5, and 0.75 > 0.6 stops the
                // walk at index 2 with currPercent 0.5. This branch never leaves the index at -1.
                for (i in 0 until size) {
                    val tempAveragePercent = currPercent + averagePercent
                    if (tempAveragePercent > progressPercent) {
                        dividerIndex = i
                        break
                    }
                    dividerIndex = i
                    currPercent = tempAveragePercent
                }
            }

            // Progress below the first start snaps to the bar's start. Progress at or past the
            // last end uses the last divider, and the overshoot is later cut off by min(1f, …).
            // Progress that falls in a hole between ranges draws no indicator.
            if (dividerIndex == -1) {
                dividerIndex = if (mCurrentProgress < mDividerPropertyList[0].startValue) {
                    currPercent = 0f
                    0
                } else if (mCurrentProgress >= mDividerPropertyList[mDividerPropertyList.size - 1].endValue) {
                    mDividerPropertyList.size - 1
                } else {
                    return
                }
            }
            if (dividerIndex < 0 || dividerIndex >= mDividerPropertyList.size) {
                return
            }

            val currDivider = mDividerPropertyList[dividerIndex]
            // Valid case: the progress's offset within its divider's range is scaled by that
            // divider's percent. With [0,50) at 0.4 and [50,100) at 0.6, progress 75 gives 0.4 +
            // 25/50·0.6 = 0.7. max(0f, …) pins below-range progress to the divider's start.
            val endPercent = if (isValid) {
                currPercent + max(0f, mCurrentProgress - currDivider.startValue) / (currDivider.endValue - currDivider.startValue) * currDivider.percent
            } else {
                currPercent + max(0f, progressPercent - currPercent)
            }
            val percent = min(1f, endPercent)
            mIndicatorMatrix.reset()
            // Adds the gaps that lie before this divider, matching the segment layout above.
            val x = percent * progressEndX + progressStartX + dividerIndex * mDividerSpace
            // The indicator's left edge is clamped so that its centre stays between the bar ends,
            // and never goes below 0. Gravity 0 puts it above the bar and any other value puts it
            // below.
            mIndicatorMatrix.postTranslate(max(max(progressStartX - mIndicatorWidth / 2f, 0f),
                min(x - mIndicatorWidth / 2f, width.toFloat() - progressStartX - mIndicatorWidth / 2f)),
                    if (mIndicatorGravity == 0) {
                        progressStartY - mIndicatorProgressDistance - mIndicatorHeight
                    } else {
                        progressEndY + mIndicatorProgressDistance
                    }
            )
            // preScale applies before the translation, so the bitmap is first scaled to
            // mIndicatorWidth × mIndicatorHeight and then moved into place.
            mIndicatorMatrix.preScale(mIndicatorWidth.toFloat() / mIndicator!!.width, mIndicatorHeight.toFloat() / mIndicator!!.height)
            canvas.drawBitmap(mIndicator!!, mIndicatorMatrix, mPaint)

            if (mIndicatorLabelEnable) {
                val indicatorLabel = currDivider.indicatorLabel
                if (!indicatorLabel.isNullOrEmpty()) {
                    // Repeats the clamped left edge from the indicator and adds half the width to
                    // get the indicator's centre.
                    val indicatorX = max(max(progressStartX - mIndicatorWidth / 2f, 0f),
                        min(x - mIndicatorWidth / 2f, width.toFloat() - progressStartX - mIndicatorWidth / 2f)) + mIndicatorWidth / 2f
                    mPaint.textSize = mIndicatorLabelSize.toFloat()
                    mPaint.color = mIndicatorLabelColor
                    val labelWidth = mPaint.measureText(indicatorLabel)
                    var labelX = indicatorX - mPaint.measureText(indicatorLabel) / 2
                    // Shifts the label back inside the view when centring it on the indicator
                    // would push it past either edge.
                    if (labelX < 0) {
                        labelX = 0f
                    } else if (labelX > width - labelWidth) {
                        labelX = width - labelWidth
                    }

                    canvas.drawText(currDivider.indicatorLabel!!, labelX,
                        if (mIndicatorGravity == 0) {
                            // The top-gravity baseline equals the tallest label's height, which
                            // places the label at the very top of the view.
                            mIndicatorLabelMaxHeight
                        } else {
                            progressEndY + mIndicatorProgressDistance + mIndicatorHeight + mIndicatorLabelDistance + mIndicatorLabelMaxHeight
                        },
                        mPaint)
                }
            }
        }
    }

    /**
     * Width is taken from the spec as given; height is built up from the bar, the indicator block
     * and the bottom label band.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        var height = mProgressHeight.toFloat()

        mBottomLabelHeight = 0f

        // When labels are enabled, the indicator height and gap are added even if mShowIndicator
        // is false.
        if (mIndicatorLabelEnable) {
            mIndicatorLabelMaxHeight = measureIndicatorLabelHeightMax()
            mIndicatorLabelMaxWidth = measureIndicatorLabelWidthMax()
            height += mIndicatorLabelMaxHeight + mIndicatorLabelDistance + mIndicatorHeight + mIndicatorProgressDistance
        } else {
            mIndicatorLabelMaxHeight = 0f
            mIndicatorLabelMaxWidth = 0f
            if (mShowIndicator) height += mIndicatorHeight + mIndicatorProgressDistance
        }

        // size ends up as the largest size among the bottom labels being shown; text only records
        // whether any bottom label is shown. mBottomLabel defaults to a non-empty string, so
        // middle labels alone also reserve the band.
        var size = 0
        var text = ""
        if (mLeftBottomLabel.isNotEmpty()) {
            size = mLeftBottomLabelSize
            text = mLeftBottomLabel
        }
        if (mRightBottomLabel.isNotEmpty()) {
            size = max(size, mRightBottomLabelSize)
            text = mRightBottomLabel
        }
        if (mShowMiddleBottomLabel) {
            size = max(size, mBottomLabelSize)
            text = mBottomLabel
        }
        if (text.isNotEmpty()) {
            mPaint.textSize = size.toFloat()
            val fontMetrics = mPaint.fontMetrics
            val top = abs(fontMetrics.top)
            // The band spans the font's full top-to-bottom extent rather than the bounds of the
            // particular text.
            mBottomLabelHeight = top + abs(fontMetrics.bottom)
            height += mBottomLabelHeight + mBottomLabelProgressDistance
        }
        // The float sum is rounded to whole pixels.
        setMeasuredDimension(width, height.roundToInt())
    }

    fun showIndicator(): Boolean {
        return mShowIndicator
    }

    fun showMiddleBottomLabel(): Boolean {
        return mShowMiddleBottomLabel
    }

    /**
     * color is a resource id. [startValue, endValue) is half-open. percent is this segment's share
     * of the bar, used only when the list is valid. indicatorLabel is shown while the progress
     * lies in this divider.
     */
    data class DividerProperty(
            var color: Int,
            var startValue: Float,
            var endValue: Float,
            var percent: Float = 0f,
            var indicatorLabel: String? = null
    )

}
