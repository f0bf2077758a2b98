/*
 * Converts an ImageView-style scale type into a Matrix that maps a srcWidth x srcHeight source
 * onto a dstWidth x dstHeight box. The first overload fills a matrix the caller supplies, and the
 * second allocates one. getScaledBitmapSize reads only the scale entries back from that matrix.
 * scaleBitmap passes the whole matrix to Bitmap.createBitmap.
 */
package com.pritezo.wearkit.base.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import android.widget.ImageView

object ImageUtil {

    fun calculateScaleMatrix(
        srcWidth: Int,
        srcHeight: Int,
        scaleType: ImageView.ScaleType,
        dstWidth: Int,
        dstHeight: Int,
        matrix: Matrix,
    ) {
        // The matrix is reset first so earlier contents never carry into the result, and any scale
        // type not matched below leaves it as identity. The per-axis ratios come next: a 200x100
        // source in a 100x100 box gives sx 0.5 and sy 1.0.
        matrix.reset()
        val sx = dstWidth / srcWidth.toFloat()
        val sy = dstHeight / srcHeight.toFloat()
        when (scaleType) {
            ImageView.ScaleType.MATRIX -> {
                matrix.setScale(sx, sy)
            }
            ImageView.ScaleType.FIT_XY -> {
                matrix.setScale(sx, sy)
            }
            ImageView.ScaleType.FIT_START -> {
                // The smaller ratio keeps the whole image inside the box with its aspect ratio,
                // and with no translation it sits at the top-left.
                val scale = sx.coerceAtMost(sy)
                matrix.setScale(scale, scale)
            }
            ImageView.ScaleType.FIT_CENTER -> {
                val scale = sx.coerceAtMost(sy)
                matrix.setScale(scale, scale)
                // This centres the leftover space: at scale 0.5 the 200x100 source becomes 100x50
                // and is shifted by (0, 25).
                matrix.postTranslate(
                    (dstWidth - srcWidth * scale) / 2.0f,
                    (dstHeight - srcHeight * scale) / 2.0f
                )
            }
            ImageView.ScaleType.FIT_END -> {
                val scale = sx.coerceAtMost(sy)
                matrix.setScale(scale, scale)
                // All leftover space goes before the image, pinning it to the bottom-right, so the
                // same example is shifted by (0, 50).
                matrix.postTranslate(
                    dstWidth - srcWidth * scale,
                    dstHeight - srcHeight * scale
                )
            }
            ImageView.ScaleType.CENTER -> {
                matrix.setTranslate(
                    (dstWidth - srcWidth) / 2.0f,
                    (dstHeight - srcHeight) / 2.0f
                )
            }
            ImageView.ScaleType.CENTER_CROP -> {
                // The larger ratio fills the box and overflows on one axis. At scale 1.0 the
                // 200x100 source keeps its size and shifts by (-50, 0), cropping both sides
                // equally.
                val scale = sx.coerceAtLeast(sy)
                matrix.setScale(scale, scale)
                matrix.postTranslate(
                    (dstWidth - srcWidth * scale) / 2.0f,
                    (dstHeight - srcHeight * scale) / 2.0f
                )
            }
            ImageView.ScaleType.CENTER_INSIDE -> {
                // The scale is capped at 1 so the image is only ever shrunk: 50x50 into 100x100
                // stays 50x50 and is offset by (25, 25).
                val scale = sx.coerceAtMost(sy).coerceAtMost(1.0f)
                matrix.setScale(scale, scale)
                matrix.postTranslate(
                    (dstWidth - srcWidth * scale) / 2.0f,
                    (dstHeight - srcHeight * scale) / 2.0f
                )
            }
            else -> {
            }
        }
    }

    fun calculateScaleMatrix(
        srcWidth: Int, srcHeight: Int, scaleType: ImageView.ScaleType,
        dstWidth: Int, dstHeight: Int,
    ): Matrix {
        val m = Matrix()
        calculateScaleMatrix(srcWidth, srcHeight, scaleType, dstWidth, dstHeight, m)
        return m
    }

    fun getScaledBitmapSize(
        srcWidth: Int, srcHeight: Int, scaleType: ImageView.ScaleType,
        dstWidth: Int, dstHeight: Int
    ): Pair<Int, Int> {
        val matrix = calculateScaleMatrix(srcWidth, srcHeight, scaleType, dstWidth, dstHeight)
        val f = FloatArray(9)
        matrix.getValues(f)
        // Indices 0 and 4 are the x and y scale entries, translation is ignored, and the product
        // is truncated. So FIT_CENTER above gives (100, 50), and CENTER gives the source size.
        val width = (srcWidth * f[0]).toInt()
        val height = (srcHeight * f[4]).toInt()
        return Pair(width, height)
    }

    fun scaleBitmap(
        bitmap: Bitmap, scaleType: ImageView.ScaleType,
        dstWidth: Int, dstHeight: Int
    ): Bitmap {
        val sSrcWidth = bitmap.width
        val srcHeight = bitmap.height
        val m = calculateScaleMatrix(sSrcWidth, srcHeight, scaleType, dstWidth, dstHeight)
        // The filter argument is true, so the scaled pixels are filtered rather than sampled from
        // the nearest pixel.
        return Bitmap.createBitmap(bitmap, 0, 0, sSrcWidth, srcHeight, m, true)
    }

}
