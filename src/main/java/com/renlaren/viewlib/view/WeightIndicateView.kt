/*
 * Draws a two-column legend where each pair of labels shares a row and each label has a filled
 * circle to its left. Callers pass two matching arrays: colour resource ids and string resource
 * ids. onDraw draws nothing until both arrays are set. When the height is not exact, onMeasure
 * derives it from how many labels there are at measure time, so set the labels before that layout
 * pass.
 */
package com.renlaren.viewlib.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.renlaren.reslib.R.color
import com.renlaren.reslib.R.dimen
import com.renlaren.viewlib.R.styleable

class WeightIndicateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private var cx = 0f
    private var cy = 0f
    /**
     * Spec sizes saved by onMeasure; onDraw starts the right column at width / 2.
     */
    private var width = 0
    private var height = 0
    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint()
    private var mIndicatorTextSize = 12
    private var mIndicatorTextColor = Color.WHITE
    private var mIndicatorCircleRadius = 4
    private var mLineSpace = 10

    /**
     * Read with the same indexes as the labels, so it needs at least as many entries as
     * indicateLables.
     */
    private var indicateColors: IntArray? = null
    private var indicateLables: IntArray? = null

    fun setIndicateColors(indicateColors: IntArray?) {
        this.indicateColors = indicateColors
    }

    fun setIndicateLables(indicateLables: IntArray?) {
        this.indicateLables = indicateLables
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, styleable.WeightIndicateView)
        mIndicatorTextSize = array.getDimensionPixelSize(styleable.WeightIndicateView_wiv_text_size,
                mIndicatorTextSize)
        mIndicatorTextColor = array.getColor(styleable.WeightIndicateView_wiv_text_color, mIndicatorTextColor)
        mIndicatorCircleRadius = array.getDimensionPixelSize(styleable.WeightIndicateView_wiv_circle_radius,
                mIndicatorCircleRadius)
        mLineSpace = array.getDimensionPixelSize(styleable.WeightIndicateView_wiv_line_space, mLineSpace)
        paint.strokeWidth = 10f
        paint.strokeCap = Paint.Cap.ROUND
        // Only an initial value; onDraw sets the colour again before drawing each circle.
        paint.color = resources.getColor(color.color_000000)

        textPaint.style = Paint.Style.FILL
        textPaint.textSize = mIndicatorTextSize.toFloat()
        textPaint.color = mIndicatorTextColor
        textPaint.isDither = true
        textPaint.isAntiAlias = true
        textPaint.isFakeBoldText = true
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val indicatorColors = indicateColors ?: return
        val indicatorLables = indicateLables ?: return
        cx = 0f
        cy = 0f
        val rect = Rect()
        // Gap between the circle's diameter and the start of the label text.
        val padding = resources.getDimensionPixelSize(dimen.qb_px_10).toFloat()
        // Two labels per row: one in the left half, one in the right half
        for (i in 0 until indicatorLables.size step 2) {
            val lable = resources.getString(indicatorLables[i])
            textPaint.getTextBounds(lable, 0, lable.length, rect)
            // Both labels in a row use this label's bounds for their baseline, cy + text height.
            canvas.drawText(lable, mIndicatorCircleRadius * 2 + padding, cy + rect.height(), textPaint)

            if (i + 1 < indicatorLables.size) {
                val nextLable = resources.getString(indicatorLables[i + 1])
                canvas.drawText(nextLable, width / 2f + mIndicatorCircleRadius * 2 + padding, cy + rect.height(), textPaint)
            }

            //绘制圆圈
            paint.color = resources.getColor(indicatorColors[i])
            cx = mIndicatorCircleRadius.toFloat()
            // Moves cy to the circle centre, about halfway down the text. Example: text height 20
            // and radius 4 put the centre at cy + 12.
            cy += (rect.height() + mIndicatorCircleRadius) / 2f
            canvas.drawCircle(cx, cy, mIndicatorCircleRadius.toFloat(), paint)
            if (i + 1 < indicatorLables.size) {
                paint.color = resources.getColor(indicatorColors[i + 1])
                cx = mIndicatorCircleRadius + width / 2f
                canvas.drawCircle(cx, cy, mIndicatorCircleRadius.toFloat(), paint)
            }
            // Moves cy to the next row's top. With the same numbers and mLineSpace 10, it adds 10
            // + 12, so the first row's 0 becomes 34.
            cy += mLineSpace + (rect.height() + mIndicatorCircleRadius) / 2f
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        width = MeasureSpec.getSize(widthMeasureSpec)
        height = MeasureSpec.getSize(heightMeasureSpec)

        // Under wrap_content or an unspecified height, each row is sized from the bounds of a
        // sample string instead of the real labels.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            val rect = Rect()
            textPaint.getTextBounds("Hello", 0, 5, rect)
            height = 0
            if (indicateLables != null) {
                // An odd count is rounded up so the last row, which holds one label, is still
                // counted.
                val length = if (indicateLables!!.size % 2 == 0) {
                    indicateLables!!.size
                } else {
                    indicateLables!!.size + 1
                }

                // The range excludes length. For 3 labels, length becomes 4, so i = 0, 2 adds
                // two times (text height + mLineSpace).
                for (i in 0 until length step 2) {
                    height += rect.height() + mLineSpace
                }
            }
        }

        setMeasuredDimension(width, height)
    }

    init {
        initView(context, attrs)
    }


}
