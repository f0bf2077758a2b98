package com.pritezo.fitcloud.sdk.v2.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.widget.ImageView
import java.io.File
import java.io.IOException
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/** File and bitmap helpers of the DFU and dial tools. */
object Util {

    /**
     * A new, not yet existing file "<millis>.bin" in the app's cache dir "dfu" folder, or null when
     * that folder cannot be made.
     */
    fun generateCacheBinFile(context: Context): File? {
        val dir = File(context.cacheDir, "dfu")
        if (!dir.exists() && !dir.mkdirs()) return null
        var millis = System.currentTimeMillis()
        var file = File(dir, "$millis.bin")
        while (file.exists()) {
            millis++
            file = File(dir, "$millis.bin")
        }
        return file
    }

    /** Whether the content starts with the GIF signature "GIF8". */
    @Throws(IOException::class)
    fun isGif(context: Context, uri: Uri): Boolean {
        val head = ByteArray(4)
        val read = context.contentResolver.openInputStream(uri)?.use { input ->
            var total = 0
            while (total < head.size) {
                val n = input.read(head, total, head.size - total)
                if (n < 0) break
                total += n
            }
            total
        } ?: throw IOException("open $uri fail")
        return read == 4 && head[0] == 'G'.code.toByte() && head[1] == 'I'.code.toByte() &&
                head[2] == 'F'.code.toByte() && head[3] == '8'.code.toByte()
    }

    /**
     * The size a [width] x [height] image gets when fitted into [targetWidth] x [targetHeight]:
     * CENTER_INSIDE shrinks (never enlarges) keeping the ratio, FIT_CENTER/FIT_XY-like types fit
     * keeping the ratio, CENTER_CROP covers the target, any other type keeps the target size.
     */
    fun getScaledBitmapSize(
        width: Int, height: Int, scaleType: ImageView.ScaleType, targetWidth: Int, targetHeight: Int
    ): Pair<Int, Int> {
        if (width <= 0 || height <= 0) return Pair(targetWidth, targetHeight)
        val sx = targetWidth.toFloat() / width
        val sy = targetHeight.toFloat() / height
        val scale = when (scaleType) {
            ImageView.ScaleType.CENTER_INSIDE -> min(1f, min(sx, sy))
            ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_END -> min(sx, sy)
            ImageView.ScaleType.CENTER_CROP -> max(sx, sy)
            ImageView.ScaleType.CENTER -> 1f
            else -> return Pair(targetWidth, targetHeight)
        }
        return Pair(
            max(1, (width * scale).roundToInt()),
            max(1, (height * scale).roundToInt())
        )
    }

    /**
     * [bitmap] scaled for [scaleType] into [targetWidth] x [targetHeight]. CENTER_CROP gives exactly
     * the target size, cropped around the centre; FIT_XY stretches to it; the others give the size
     * of [getScaledBitmapSize]. The same instance comes back when nothing changes.
     */
    fun scaleBitmap(bitmap: Bitmap, scaleType: ImageView.ScaleType, targetWidth: Int, targetHeight: Int): Bitmap {
        return when (scaleType) {
            ImageView.ScaleType.CENTER_CROP -> {
                if (bitmap.width == targetWidth && bitmap.height == targetHeight) return bitmap
                val (w, h) = getScaledBitmapSize(bitmap.width, bitmap.height, scaleType, targetWidth, targetHeight)
                val result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
                val left = (targetWidth - w) / 2
                val top = (targetHeight - h) / 2
                Canvas(result).drawBitmap(
                    bitmap, Rect(0, 0, bitmap.width, bitmap.height),
                    Rect(left, top, left + w, top + h), Paint(Paint.FILTER_BITMAP_FLAG)
                )
                result
            }

            ImageView.ScaleType.FIT_XY -> {
                if (bitmap.width == targetWidth && bitmap.height == targetHeight) bitmap
                else Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)
            }

            else -> {
                val (w, h) = getScaledBitmapSize(bitmap.width, bitmap.height, scaleType, targetWidth, targetHeight)
                if (w == bitmap.width && h == bitmap.height) bitmap
                else Bitmap.createScaledBitmap(bitmap, w, h, true)
            }
        }
    }
}
