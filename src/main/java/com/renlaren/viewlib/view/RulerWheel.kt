/*
 * Lays the entries out as ticks spacing apart, with the selected entry under the red centre line;
 * each index divisible by ten gets a long tick and its text. A drag turns horizontal distance into
 * whole steps from the value at touch-down, and the listener hears the start, each index change
 * and the finish. setData resets the selection to 0, and setSelectedValue moves it without telling
 * the listener.
 */
package com.renlaren.viewlib.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A horizontal ruler over a list of entries; dragging it moves the selection under the centre
 * mark. [value] is the index of the selected entry.
 */
class RulerWheel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * onChanged receives the old and new indices, boxed, not the entry texts.
     */
    interface ScrollingListener<T> {
        fun onScrollingStarted(wheel: RulerWheel?)

        fun onChanged(wheel: RulerWheel?, oldValue: T?, newValue: T?)

        fun onScrollingFinished(wheel: RulerWheel?)
    }

    private var data: List<String> = emptyList()
    private var listener: ScrollingListener<Any>? = null
    /**
     * 10 dp between ticks, also the drag distance for one step.
     */
    private val spacing = 10 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        strokeWidth = resources.displayMetrics.density
        textSize = 12 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }
    /**
     * Touch-down position and selection; moves are measured from these, so rounding does not pile
     * up across events.
     */
    private var downX = 0f
    private var downValue = 0

    var value = 0
        private set

    fun setData(data: List<String>) {
        this.data = data
        value = 0
        invalidate()
    }

    /** Selects the entry with this text; an unknown text keeps the selection. */
    fun setSelectedValue(text: String) {
        val index = data.indexOf(text)
        if (index >= 0) {
            value = index
            invalidate()
        }
    }

    fun setScrollingListener(listener: ScrollingListener<Any>) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Prefers 48 dp of height but follows the parent's spec; width takes what the spec gives.
        val height = (48 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val centre = width / 2f
        // Only ticks within half the width plus one each side are drawn; e.g. width 360 at density
        // 2 gives spacing 20 and half 10, so value 50 draws indices 40..60. Empty data gives an
        // empty range and only the centre line.
        val half = (centre / spacing).toInt() + 1
        for (i in maxOf(0, value - half)..minOf(data.size - 1, value + half)) {
            val x = centre + (i - value) * spacing
            // Long ticks follow the absolute index, so labels move with their entries while
            // scrolling.
            val long = i % 10 == 0
            canvas.drawLine(x, 0f, x, height * if (long) 0.5f else 0.3f, paint)
            if (long) canvas.drawText(data[i], x, height * 0.9f, paint)
        }
        // The paint is shared, so grey is restored for the next draw.
        paint.color = Color.RED
        canvas.drawLine(centre, 0f, centre, height * 0.6f, paint)
        paint.color = Color.GRAY
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (data.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downValue = value
                // Keeps a scrolling parent from taking the horizontal drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onScrollingStarted(this)
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger left raises the index; toInt truncates, so a step counts only
                // after a full spacing. E.g. spacing 20, 45 px left from value 5 gives 7, clamped
                // to the last index.
                val newValue = (downValue + ((downX - event.x) / spacing).toInt()).coerceIn(0, data.size - 1)
                if (newValue != value) {
                    val oldValue = value
                    value = newValue
                    invalidate()
                    listener?.onChanged(this, oldValue, newValue)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener?.onScrollingFinished(this)
        }
        // Every event is consumed once data exists, including unmatched actions.
        return true
    }
}
