/*
 * Draws a filled circle in the centre of the view, in a color taken from the color_point attribute
 * or later from setPointColor.
 */
package com.renlaren.viewlib.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.renlaren.viewlib.R

/**
 *  小圆点
 */

class PointView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the paint is built at the first draw or setPointColor call, after initView has set
     * pointColor. With no attributes pointColor stays 0, which is fully transparent.
     */
    private val paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            pointColor?.let {
                color = it
            }
        }
    }

    private var pointColor: Int? = 0

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        var typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.PointView)
        // When the attribute is absent, holo red light is the default.
        pointColor = typedArray.getColor(R.styleable.PointView_color_point, context.resources.getColor(android.R.color.holo_red_light))
        typedArray.recycle()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The radius comes from width alone. A 20x40 view draws radius 10 at (10, 20), while a
        // 40x20 view draws radius 20 and is cut at its top and bottom.
        canvas.drawCircle(width/2.0f, height/2.0f, width/2f, paint)
    }

    /**
     * 设置点颜色
     *
     * @param color
     */
    fun setPointColor(color: Int){
        pointColor = color
        paint.color = color
        invalidate()
    }
}
