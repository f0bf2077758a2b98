package com.renlaren.viewlib.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring showing a progress from 0 to 1: a grey track with the done part drawn over it from the
 * top, clockwise.
 */
class CirCleProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val oval = RectF()
    private var progress = 0f
    var ringWidth = 8f
    var trackColor = Color.parseColor("#E5E5E5")
    var progressColor = Color.parseColor("#001CA5")

    /** progress from 0 (empty) to 1 (full); values outside are clamped. */
    fun setCurrentProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = ringWidth / 2
        oval.set(half, half, width - half, height - half)
        paint.strokeWidth = ringWidth
        paint.color = trackColor
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = progressColor
        canvas.drawArc(oval, -90f, 360f * progress, false, paint)
    }
}
