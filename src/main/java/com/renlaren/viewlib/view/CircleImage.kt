package com.renlaren.viewlib.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.renlaren.viewlib.R

/**
 * An image shown inside a circle (avatars). borderWidth draws a ring of borderColor round it, and
 * spaceWidth leaves a gap between the ring and the image.
 */
class CircleImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val borderWidth: Float
    private val spaceWidth: Float
    private val clip = Path()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleImage, defStyleAttr, 0)
        borderWidth = a.getDimension(R.styleable.CircleImage_borderWidth, 0f)
        spaceWidth = a.getDimension(R.styleable.CircleImage_spaceWidth, 0f)
        borderPaint.color = a.getColor(R.styleable.CircleImage_borderColor, Color.WHITE)
        borderPaint.strokeWidth = borderWidth
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val radius = minOf(cx, cy)
        clip.reset()
        clip.addCircle(cx, cy, radius - borderWidth - spaceWidth, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
        if (borderWidth > 0) {
            canvas.drawCircle(cx, cy, radius - borderWidth / 2, borderPaint)
        }
    }
}
