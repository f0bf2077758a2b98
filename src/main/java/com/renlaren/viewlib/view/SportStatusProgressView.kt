/*
 * Draws a pill-shaped bar: a background track across the full width, a filled part whose width is
 * progress scaled to max, and three labels centred on one shared baseline. Callers set max and the
 * colors directly. They pass the progress and the three texts together through setProgress, which
 * asks for a redraw. onDraw reuses one Paint and one RectF for every shape and every text.
 */
package com.renlaren.viewlib.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * One row of a sport's per-km list: a rounded bar filled to progress of max, with a text at its
 * start, one at the end of the filled part and one at the right end.
 */
class SportStatusProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    /**
     * Kept exactly as given; it is clamped to 0..max only when drawn.
     */
    private var progress = 0
    private var startText = ""
    private var progressText = ""
    private var endText = ""
    var max = 100
    var startTextColor = Color.WHITE
    var progressTextColor = Color.WHITE
    var progressColor = Color.parseColor("#39D071")
    var progressBgColor = Color.LTGRAY

    fun setProgress(progress: Int, startText: String, progressText: String, endText: String) {
        this.progress = progress
        this.startText = startText
        this.progressText = progressText
        this.endText = endText
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        val radius = h / 2
        paint.style = Paint.Style.FILL
        paint.color = progressBgColor
        rect.set(0f, 0f, width.toFloat(), h)
        canvas.drawRoundRect(rect, radius, radius, paint)
        // Worked example: width 300, max 100, progress 40 gives done 120. A progress of 150 is
        // clamped to 100 and gives 300. A max of 0 or less gives 0 instead of a division by zero.
        val done = if (max > 0) width * progress.coerceIn(0, max) / max.toFloat() else 0f
        paint.color = progressColor
        // The fill is never narrower than the height, so a small or zero progress still draws a
        // full round cap. With h 40 and done 10, the fill is 40 wide.
        rect.set(0f, 0f, done.coerceAtLeast(h), h)
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.textSize = h * 0.6f
        // ascent is negative, so subtracting the midpoint of ascent and descent from h/2 centres
        // the text's glyph box vertically.
        val baseline = h / 2 - (paint.descent() + paint.ascent()) / 2
        paint.color = startTextColor
        canvas.drawText(startText, radius, baseline, paint)
        paint.color = progressTextColor
        // The text's right edge sits one radius inside the end of the filled part, but its left
        // edge never goes below three radii. With h 40 and radius 20, x is at least 60.
        canvas.drawText(progressText, (done - paint.measureText(progressText) - radius).coerceAtLeast(radius * 3), baseline, paint)
        paint.color = Color.GRAY
        // Right-aligned one radius in from the right end, always drawn in grey whatever colors are
        // set.
        canvas.drawText(endText, width - paint.measureText(endText) - radius, baseline, paint)
    }
}
