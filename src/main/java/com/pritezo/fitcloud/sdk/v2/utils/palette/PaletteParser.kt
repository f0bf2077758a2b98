/*
 * Turns an image from a content Uri into palette-indexed frame data sized for a watch dial shape.
 * parse shrinks the shape by the scale factor, then sends GIFs through parseGif and all other
 * images through parseStaticImage. Both paths decode with a power-of-two sample size from
 * calculateSampleSize, fit each frame inside the shape with CENTER_INSIDE, and pass every fitted
 * bitmap to paletteDataFromBitmap. That method builds a color palette and maps each pixel to its
 * nearest palette index. Bitmaps are recycled as soon as their pixels have been read.
 */
package com.pritezo.fitcloud.sdk.v2.utils.palette

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.widget.ImageView
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcShape
import com.pritezo.fitcloud.sdk.v2.utils.Util
import java.io.BufferedInputStream
import java.io.IOException
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.sqrt
import pl.droidsonroids.gif.GifDecoder
import pl.droidsonroids.gif.GifOptions
import pl.droidsonroids.gif.InputSource
import v0.ColorQuantizer
import v0.ColorTarget
import v0.PaletteBuilder

object PaletteParser {

    @Throws(IOException::class, IllegalArgumentException::class)
    fun parse(context: Context, uri: Uri, shape: FcShape, scale: Float = 0.5f): ImageData {
        val isGif = Util.isGif(context, uri)
        return kotlin.run {
            val scaledShape = scaleShape(shape, scale)
            if (isGif) {
                parseGif(context, uri, scaledShape)
            } else {
                parseStaticImage(context, uri, scaledShape)
            }
        }
    }

    /**
     * Each dimension is truncated by toInt, so a 466x466 shape with corners 30 at scale 0.5
     * becomes 233x233 with corners 15.
     */
    fun scaleShape(shape: FcShape, scale: Float): FcShape {
        return FcShape(
            shape.shape,
            (shape.width * scale).toInt(),
            (shape.height * scale).toInt(),
            (shape.corners * scale).toInt()
        )
    }

    fun parseGif(context: Context, uri: Uri, shape: FcShape): ImageData {
        val sampleSize: Int = calculateSampleSize(context, uri, shape)
        val gifOptions = GifOptions().apply {
            setInSampleSize(sampleSize)
        }
        return context.contentResolver.openInputStream(uri).use { input ->
            if (input == null) throw IOException("decodeGif result null")

            //Need to make the input stream support mark
            val markableInput = if (input.markSupported()) input else BufferedInputStream(input)

            val gifDecoder = GifDecoder(InputSource.InputStreamSource(markableInput), gifOptions)
            try {
                val numberOfFrames = gifDecoder.numberOfFrames
                require(numberOfFrames > 0) {
                    "gif frame error"
                }
                val items = ArrayList<PaletteData>()
                val width = gifDecoder.width
                val height = gifDecoder.height
                for (frame in 0 until numberOfFrames) {
                    // Each frame is drawn at the decoder's full size, then fitted to the shape. If
                    // scaleBitmap returned a new bitmap, the full-size one is freed at once. The
                    // fitted bitmap is freed after its palette data is taken, so at most two frame
                    // bitmaps are alive at a time.
                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { bitmap ->
                        gifDecoder.seekToFrame(frame, bitmap)
                        Util.scaleBitmap(bitmap, ImageView.ScaleType.CENTER_INSIDE, shape.width, shape.height)
                            .also {
                                if (bitmap != it) bitmap.recycle()
                            }.also { bitmap ->
                                items.add(paletteDataFromBitmap(bitmap))
                                bitmap.recycle()
                            }
                    }
                }
                // This is the average frame time, using integer division: a 1000 ms GIF with 3
                // frames gives 333 per frame.
                val duration = gifDecoder.duration / numberOfFrames
                // The size is worked out with the same scale type and bounds that were used to fit
                // each frame.
                val (scaledWidth, scaledHeight) = Util.getScaledBitmapSize(
                    width, height, ImageView.ScaleType.CENTER_INSIDE, shape.width, shape.height
                )
                ImageData(scaledWidth, scaledHeight, items, duration)
            } finally {
                // Runs even when require or decoding throws, so the decoder's resources are always
                // released.
                gifDecoder.recycle()
            }
        }
    }

    fun parseStaticImage(context: Context, uri: Uri, shape: FcShape): ImageData {
        val bitmap = decodeScaledBitmap(context, uri, shape)

        val paletteData = paletteDataFromBitmap(bitmap)
        val imageData = ImageData(bitmap.width, bitmap.height, listOf(paletteData))

        bitmap.recycle()

        return imageData
    }

    fun paletteDataFromBitmap(bitmap: Bitmap): PaletteData {
        val mFilters = ArrayList<PaletteBuilder.Filter>()
        val mTargets = ArrayList<ColorTarget>()

        if (bitmap.isRecycled) {
            throw IllegalArgumentException("Bitmap is not valid")
        }

        // The filter added here is removed again by clear below, so the quantizer receives no
        // filters.
        mFilters += PaletteBuilder.DEFAULT_FILTER
        mTargets += ColorTarget.LIGHT_VIBRANT
        mTargets += ColorTarget.VIBRANT
        mTargets += ColorTarget.DARK_VIBRANT
        mTargets += ColorTarget.LIGHT_MUTED
        mTargets += ColorTarget.MUTED
        mTargets += ColorTarget.DARK_MUTED
        mFilters.clear()

        var scaleRatio = -1.0

        val bitmapArea = bitmap.width * bitmap.height
        // A bitmap larger than 12544 pixels is shrunk so its area comes close to that limit. For
        // example, 200x200 (40000) gives a ratio of sqrt(0.3136) = 0.56, and ceil turns that into
        // 112x112. ceil can leave the area slightly above the limit.
        if (bitmapArea > 12544) {
            scaleRatio = sqrt(12544.0 / bitmapArea.toDouble())
        }

        val resizedBitmap = if (scaleRatio <= 0.0) {
            bitmap
        } else {
            val width = ceil(bitmap.width * scaleRatio).toInt()
            val height = ceil(bitmap.height * scaleRatio).toInt()
            Bitmap.createScaledBitmap(bitmap, width, height, false)
        }

        val bitmapWidth = resizedBitmap.width
        val bitmapHeight = resizedBitmap.height

        val pixels = IntArray(bitmapWidth * bitmapHeight).also {
            resizedBitmap.getPixels(it, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight)
        }

        val mFiltersArray: Array<PaletteBuilder.Filter>? =
            if (mFilters.isEmpty()) null else mFilters.toTypedArray()
        // The reduced bitmap is used only to build the swatches. The index map further down is
        // built from the full input bitmap.
        val quantizer = ColorQuantizer(pixels, 256, mFiltersArray)

        // The pixels have already been copied into the array, so the temporary bitmap can be freed
        // before the palette is built.
        if (resizedBitmap !== bitmap) {
            resizedBitmap.recycle()
        }

        val builder = PaletteBuilder(quantizer.quantizedColors, mTargets)

        val targetCount = mTargets.count()
        val mSelectedSwatches = builder.selectedSwatches
        val mSwatches = builder.swatches
        for (i in 0 until targetCount) {
            val target = mTargets[i]

            // Normalize the positive weights so that they sum up to 1
            val weights = target.weights
            var weightSum = 0f
            for (weight in weights) {
                if (weight > 0f) {
                    weightSum += weight
                }
            }
            if (weightSum != 0f) {
                for (k in weights.indices) {
                    val weight = weights[k]
                    if (weight > 0f) {
                        weights[k] = weight / weightSum
                    }
                }
            }

            val mMaxScoreMap = builder.maxScoreMap

            var max: PaletteBuilder.Swatch? = null
            var maxScore = 0f
            val swatchCount = mSwatches.size
            for (j in 0 until swatchCount) {
                val swatch = mSwatches[j]
                val hsl = swatch.getHsl()
                // Index 0 and index 2 of each target array are the bounds a swatch's HSL
                // saturation and lightness must fall within, and index 1 is the ideal value.
                // Swatches already claimed by an earlier exclusive target are also skipped.
                if (hsl[1] < target.saturationTargets[0] || hsl[1] > target.saturationTargets[2]
                    || hsl[2] < target.lightnessTargets[0] || hsl[2] > target.lightnessTargets[2]
                    || mSelectedSwatches.get(swatch.rgb)
                ) {
                    continue
                }
                val mDefaultWeightedTarget = builder.dominantSwatch
                // Population is scored relative to the dominant swatch. If there is no dominant
                // swatch, 1 is the divisor.
                val mMaxPopulation = mDefaultWeightedTarget?.population ?: 1
                var score = 0f
                if (target.weights[0] > 0) {
                    score += target.weights[0] * (1f - abs(hsl[1] - target.saturationTargets[1]))
                }
                if (target.weights[1] > 0) {
                    score += target.weights[1] * (1f - abs(hsl[2] - target.lightnessTargets[1]))
                }
                if (target.weights[2] > 0) {
                    score += target.weights[2] * (swatch.population.toFloat() / mMaxPopulation)
                }
                // The first swatch that qualifies is always taken, even with a score of 0. After
                // that, only a strictly higher score replaces it, so ties keep the earlier swatch.
                if (max == null || score > maxScore) {
                    max = swatch
                    maxScore = score
                }
            }

            // Marking the winner makes later targets in the list skip it, so the order of mTargets
            // decides which target gets a contested color.
            if (max != null && target.isExclusive) {
                mSelectedSwatches.append(max.rgb, true)
            }

            mMaxScoreMap.put(target, max)
        }
        // The selection marks are only needed while targets are chosen, so they are cleared before
        // the index map is built.
        mSelectedSwatches.clear()


        val paletteSize = mSwatches.size.coerceAtLeast(16)
        // Palette of all swatch colors, padded with empty colors up to at least 16 entries
        val palette = IntArray(paletteSize)
        for (i in 0 until paletteSize) {
            // Indices beyond the swatch count are filled with 0, so palette entries 0..15 always
            // exist.
            palette[i] = mSwatches.getOrNull(i)?.rgb ?: 0
        }

        val pixelCount = bitmap.width * bitmap.height
        val bitmapPixels = IntArray(pixelCount)
        bitmap.getPixels(bitmapPixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

        val imageData = ByteArray(pixelCount)

        // The search visits every pixel against every palette entry. Because of the strict
        // less-than, a tie goes to the lower index. colorDistance ignores alpha, so a transparent
        // pixel matches on its RGB alone.
        for (i in 0 until pixelCount) {
            val pixelColor = bitmapPixels[i]
            var closestIndex = 0
            var closestDistance = Integer.MAX_VALUE

            for (j in 0 until paletteSize) {
                val distance = colorDistance(pixelColor, palette[j])
                if (distance < closestDistance) {
                    closestDistance = distance
                    closestIndex = j
                }
            }

            // Indices are stored as signed bytes, so a value of 128 or more reads back negative
            // unless it is masked with 0xFF.
            imageData[i] = closestIndex.toByte()
        }

        return PaletteData(palette, imageData)
    }

    /**
     * The stream is opened twice: once by calculateSampleSize to read the bounds, then again here
     * to decode.
     */
    fun decodeScaledBitmap(context: Context, uri: Uri, shape: FcShape): Bitmap {
        val sampleSize: Int = calculateSampleSize(context, uri, shape)
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = false
            inSampleSize = sampleSize
        }
        val bitmap = context.contentResolver.openInputStream(uri).use { input ->
            BitmapFactory.decodeStream(input, null, options)
            ?: throw IOException("decodeBitmap result null")
        }
        // Sampling only gets within a factor of two of the target size, so this final scale fits
        // the bitmap inside the shape.
        return Util.scaleBitmap(bitmap, ImageView.ScaleType.CENTER_INSIDE, shape.width, shape.height)
            .also {
                if (bitmap != it) bitmap.recycle()
            }
    }

    fun calculateSampleSize(context: Context, uri: Uri, shape: FcShape): Int {
        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        context.contentResolver.openInputStream(uri).use { input ->
            BitmapFactory.decodeStream(input, null, options)
        }
        val width = options.outWidth
        val height = options.outHeight
        // BitmapFactory leaves outWidth and outHeight at -1 when it cannot read the header, and
        // this require turns that into IllegalArgumentException.
        require(width != -1 && height != -1) {
            "bitmap size error"
        }
        val reqWidth = shape.width
        val reqHeight = shape.height
        return calculateInSampleSize(width, height, reqWidth, reqHeight)
    }

    fun calculateInSampleSize(
        width: Int,
        height: Int,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Real subsampling size used for sampling the original bitmap
        var inSampleSize = 1

        if (width > reqWidth || height > reqHeight) {
            val halfWidth = width / 2
            val halfHeight = height / 2

            // The sample size doubles only while the image would still be at least the requested
            // size in both dimensions. For example, 1000x800 against 233x233 gives halves of 500
            // and 400. At 2, the checks give 250 ≥ 233 but 200 < 233, so the result is 2 and the
            // image decodes at 500x400.
            while ((halfWidth / inSampleSize) >= reqWidth
                && (halfHeight / inSampleSize) >= reqHeight
            ) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    fun colorDistance(color1: Int, color2: Int): Int {
        val r1 = Color.red(color1)
        val g1 = Color.green(color1)
        val b1 = Color.blue(color1)
        val r2 = Color.red(color2)
        val g2 = Color.green(color2)
        val b2 = Color.blue(color2)
        // This is the squared Euclidean distance in RGB. Its maximum is 3 × 255² = 195075, well
        // within Int.
        return (r1 - r2) * (r1 - r2) + (g1 - g2) * (g1 - g2) + (b1 - b2) * (b1 - b2)
    }
}
