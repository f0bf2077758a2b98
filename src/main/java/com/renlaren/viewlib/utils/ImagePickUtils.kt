package com.renlaren.viewlib.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.max
import kotlin.math.min

/**
 * Picks a picture from the phone's gallery and hands back the path of a PNG copy in the app's
 * cache: as it is, or cropped around its centre to a size (square for an avatar, the watch
 * screen's size for a dial) and, for round or rounded screens, masked to that shape.
 * onError gets a reason when the pick is cancelled or the file is no picture.
 */
object ImagePickUtils {

    @JvmStatic
    fun pickImage(activity: ComponentActivity, onPicked: (String) -> Unit, onError: (String) -> Unit) =
        pick(activity, onPicked, onError) { it }

    @JvmStatic
    fun pickImageCrop(activity: ComponentActivity, onPicked: (String) -> Unit, onError: (String) -> Unit) =
        pick(activity, onPicked, onError) { val side = min(it.width, it.height); crop(it, side, side, 0f) }

    @JvmStatic
    fun pickImageCrop(activity: ComponentActivity, width: Int, height: Int, onPicked: (String) -> Unit, onError: (String) -> Unit) =
        pick(activity, onPicked, onError) { crop(it, width, height, 0f) }

    @JvmStatic
    fun pickImageCrop(activity: ComponentActivity, width: Int, height: Int, cornerRadius: Float, onPicked: (String) -> Unit, onError: (String) -> Unit) =
        pick(activity, onPicked, onError) { crop(it, width, height, cornerRadius) }

    @JvmStatic
    fun pickImageRound(activity: ComponentActivity, width: Int, height: Int, onPicked: (String) -> Unit, onError: (String) -> Unit) =
        pick(activity, onPicked, onError) { crop(it, width, height, min(width, height) / 2f) }

    private fun pick(activity: ComponentActivity, onPicked: (String) -> Unit, onError: (String) -> Unit, transform: (Bitmap) -> Bitmap) {
        var launcher: ActivityResultLauncher<String>? = null
        launcher = activity.activityResultRegistry.register("image_pick_" + System.nanoTime(), ActivityResultContracts.GetContent()) { uri ->
            launcher?.unregister()
            if (uri == null) {
                onError("no picture picked")
                return@register
            }
            try {
                val bitmap = activity.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                    ?: throw IOException("not a picture: $uri")
                val file = File(activity.cacheDir, "pick_" + System.currentTimeMillis() + ".png")
                FileOutputStream(file).use { transform(bitmap).compress(Bitmap.CompressFormat.PNG, 100, it) }
                onPicked(file.absolutePath)
            } catch (e: Exception) {
                onError(e.toString())
            }
        }
        launcher.launch("image/*")
    }

    /** The centre of the picture scaled to cover width x height, with corners of the given radius. */
    private fun crop(source: Bitmap, width: Int, height: Int, cornerRadius: Float): Bitmap {
        val scale = max(width / source.width.toFloat(), height / source.height.toFloat())
        val srcWidth = (width / scale).toInt()
        val srcHeight = (height / scale).toInt()
        val left = (source.width - srcWidth) / 2
        val top = (source.height - srcHeight) / 2
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val dst = RectF(0f, 0f, width.toFloat(), height.toFloat())
        if (cornerRadius > 0f) {
            canvas.drawRoundRect(dst, cornerRadius, cornerRadius, paint)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }
        canvas.drawBitmap(source, Rect(left, top, left + srcWidth, top + srcHeight), dst, paint)
        return result
    }
}
