package com.pritezo.fitcloud.sdk.v2.utils.dial

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.widget.ImageView
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcShape
import com.pritezo.fitcloud.sdk.v2.utils.Util
import kotlin.math.roundToInt

/**
 * Draws the pictures of a custom (photo) dial: the background fitted to the watch screen and the
 * preview, i.e. the background with the time style (the clock digits picture) laid over it at the
 * chosen position. Everything outside the screen shape (circle, rounded rectangle) is black.
 */
object DialDrawer {

    /** Where the time style sits on the dial. */
    enum class Position { TOP, BOTTOM, LEFT, RIGHT }

    /** How a picture is fitted to the screen. */
    enum class ScaleType(internal val imageScaleType: ImageView.ScaleType) {
        CENTER_CROP(ImageView.ScaleType.CENTER_CROP),
        CENTER_INSIDE(ImageView.ScaleType.CENTER_INSIDE),
        FIT_XY(ImageView.ScaleType.FIT_XY)
    }

    /** Part of the screen width kept free between the time style and the screen edge. */
    private const val EDGE_MARGIN = 0.1f

    /**
     * [bitmap] fitted to the [shape]'s screen and masked to its outline, or null when the shape or
     * the bitmap has no size.
     */
    fun createDialBackground(bitmap: Bitmap, shape: FcShape, scaleType: ScaleType): Bitmap? {
        if (shape.width <= 0 || shape.height <= 0 || bitmap.width <= 0 || bitmap.height <= 0) return null
        val result = Bitmap.createBitmap(shape.width, shape.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(Color.BLACK)
        drawFitted(canvas, bitmap, shape.width, shape.height, scaleType)
        maskShape(canvas, shape)
        return result
    }

    /**
     * The dial as the watch will show it: the background fitted to the screen, then [style] scaled
     * by screen width / [styleBaseOnWidth] (the width the style picture was drawn for) and placed at
     * [position], masked to the shape and finally scaled to [previewWidth] x [previewHeight].
     */
    fun createDialPreview(
        background: Bitmap,
        style: Bitmap,
        shape: FcShape,
        scaleType: ScaleType,
        position: Position,
        styleBaseOnWidth: Int,
        previewWidth: Int,
        previewHeight: Int
    ): Bitmap {
        val width = shape.width
        val height = shape.height
        val dial = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(dial)
        canvas.drawColor(Color.BLACK)
        drawFitted(canvas, background, width, height, scaleType)

        val styleScale = if (styleBaseOnWidth > 0) width.toFloat() / styleBaseOnWidth else 1f
        val styleWidth = (style.width * styleScale).roundToInt().coerceAtLeast(1)
        val styleHeight = (style.height * styleScale).roundToInt().coerceAtLeast(1)
        val marginX = (width * EDGE_MARGIN).roundToInt()
        val marginY = (height * EDGE_MARGIN).roundToInt()
        val left: Int
        val top: Int
        when (position) {
            Position.TOP -> {
                left = (width - styleWidth) / 2
                top = marginY
            }
            Position.BOTTOM -> {
                left = (width - styleWidth) / 2
                top = height - marginY - styleHeight
            }
            Position.LEFT -> {
                left = marginX
                top = (height - styleHeight) / 2
            }
            Position.RIGHT -> {
                left = width - marginX - styleWidth
                top = (height - styleHeight) / 2
            }
        }
        canvas.drawBitmap(
            style, Rect(0, 0, style.width, style.height),
            Rect(left, top, left + styleWidth, top + styleHeight), Paint(Paint.FILTER_BITMAP_FLAG)
        )
        maskShape(canvas, shape)

        if (previewWidth <= 0 || previewHeight <= 0 || (previewWidth == width && previewHeight == height)) {
            return dial
        }
        val preview = Bitmap.createScaledBitmap(dial, previewWidth, previewHeight, true)
        if (preview !== dial) dial.recycle()
        return preview
    }

    private fun drawFitted(canvas: Canvas, bitmap: Bitmap, width: Int, height: Int, scaleType: ScaleType) {
        val (w, h) = if (scaleType == ScaleType.FIT_XY) Pair(width, height)
        else Util.getScaledBitmapSize(bitmap.width, bitmap.height, scaleType.imageScaleType, width, height)
        val left = (width - w) / 2
        val top = (height - h) / 2
        canvas.drawBitmap(
            bitmap, Rect(0, 0, bitmap.width, bitmap.height),
            Rect(left, top, left + w, top + h), Paint(Paint.FILTER_BITMAP_FLAG)
        )
    }

    /** Paints black everything outside the screen outline of [shape]. */
    private fun maskShape(canvas: Canvas, shape: FcShape) {
        val radius = if (shape.isShapeRectangle()) shape.corners.toFloat() else minOf(shape.width, shape.height) / 2f
        if (radius <= 0f) return
        val outside = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, shape.width.toFloat(), shape.height.toFloat(), Path.Direction.CW)
            addRoundRect(RectF(0f, 0f, shape.width.toFloat(), shape.height.toFloat()), radius, radius, Path.Direction.CW)
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        }
        canvas.drawPath(outside, paint)
    }
}
