package image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/**
 * Turns a base64 image (as the watch SDK gives dial previews) into a bitmap; null when it is not an
 * image.
 */
object Base64BitmapDecoder {
    @JvmStatic
    fun decode(base64: String?): Bitmap? {
        if (base64.isNullOrEmpty()) {
            return null
        }
        val bytes = Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
