/*
 * Builds a palette by counting each 15-bit colour in a histogram, filtering it, and, when more
 * distinct colours remain than maxColors, splitting boxes kept in a priority queue. The colors
 * array lists the colours that survive, and each Vbox owns a contiguous index range of it. A split
 * sorts that range along its widest channel and cuts it at the pixel median, so boxes never
 * overlap. quantizedColors is fixed in init.
 */
package v0

import android.graphics.Color
import java.util.PriorityQueue

/**
 * Reduces the colours of a picture to at most maxColors swatches by median cut: the pixels are
 * first rounded to 5 bits per channel, colours a filter rejects are dropped, and while there are
 * more distinct colours than allowed the box with the largest volume is split at the median of its
 * longest side. Each box gives one swatch, the population-weighted mean of its colours.
 */
class ColorQuantizer(pixels: IntArray, maxColors: Int, private val filters: Array<PaletteBuilder.Filter>?) {

    val quantizedColors: List<PaletteBuilder.Swatch>

    private val colors: IntArray
    /**
     * One counter per 15-bit colour, 32768 entries, indexed by the packed red, green and blue
     * values.
     */
    private val histogram = IntArray(1 shl (QUANTIZE_WORD_WIDTH * 3))
    /**
     * Scratch buffer for the HSL values of each colour checked while filtering, reused on every
     * call.
     */
    private val tempHsl = FloatArray(3)

    init {
        for (i in pixels.indices) {
            val quantized = quantizeFromRgb888(pixels[i])
            // The caller's array is overwritten with the 15-bit colours.
            pixels[i] = quantized
            histogram[quantized]++
        }
        var distinct = 0
        for (color in histogram.indices) {
            // Rejected colours get count 0, so they drop out of colors and out of every box's
            // population.
            if (histogram[color] > 0 && shouldIgnoreColor(color)) {
                histogram[color] = 0
            }
            if (histogram[color] > 0) distinct++
        }
        colors = IntArray(distinct)
        var index = 0
        for (color in histogram.indices) {
            if (histogram[color] > 0) colors[index++] = color
        }
        // With few enough colours, each becomes its own swatch, widened back to 8 bits per
        // channel; an empty histogram gives an empty list.
        quantizedColors = if (distinct <= maxColors) {
            colors.map { PaletteBuilder.Swatch(approximateToRgb888(it), histogram[it]) }
        } else {
            quantizePixels(maxColors)
        }
    }

    private fun quantizePixels(maxColors: Int): List<PaletteBuilder.Swatch> {
        val queue = PriorityQueue<Vbox>(maxColors) { a, b -> b.volume - a.volume }
        queue.offer(Vbox(0, colors.size - 1))
        // Each pass splits the largest box, so the queue grows by one box per pass up to
        // maxColors. When the largest box holds a single colour it goes back and splitting stops,
        // even below maxColors.
        while (queue.size < maxColors) {
            val box = queue.poll() ?: break
            if (!box.canSplit()) {
                queue.offer(box)
                break
            }
            queue.offer(box.splitBox())
            queue.offer(box)
        }
        // A box's average can fail the filters even when its members passed, so fewer than
        // maxColors swatches may come out.
        return queue.mapNotNull { box ->
            box.averageColor().takeUnless { shouldIgnoreColor(it) }
        }
    }

    private inner class Vbox(private val lowerIndex: Int, private var upperIndex: Int) {
        private var population = 0
        private var minRed = 0
        private var maxRed = 0
        private var minGreen = 0
        private var maxGreen = 0
        private var minBlue = 0
        private var maxBlue = 0

        init {
            fitBox()
        }

        /**
         * Counts the 5-bit grid cells the box spans: red 4..7, green 0..0 and blue 10..11 give 4 ×
         * 1 × 2 = 8.
         */
        val volume: Int
            get() = (maxRed - minRed + 1) * (maxGreen - minGreen + 1) * (maxBlue - minBlue + 1)

        /**
         * At least two colours are needed, so both halves keep one or more.
         */
        fun canSplit() = upperIndex - lowerIndex + 1 > 1

        fun fitBox() {
            minRed = Int.MAX_VALUE; minGreen = Int.MAX_VALUE; minBlue = Int.MAX_VALUE
            maxRed = Int.MIN_VALUE; maxGreen = Int.MIN_VALUE; maxBlue = Int.MIN_VALUE
            population = 0
            for (i in lowerIndex..upperIndex) {
                val color = colors[i]
                population += histogram[color]
                val r = quantizedRed(color)
                val g = quantizedGreen(color)
                val b = quantizedBlue(color)
                if (r > maxRed) maxRed = r
                if (r < minRed) minRed = r
                if (g > maxGreen) maxGreen = g
                if (g < minGreen) minGreen = g
                if (b > maxBlue) maxBlue = b
                if (b < minBlue) minBlue = b
            }
        }

        /** Splits off the upper half as a new box; this box keeps the lower half. */
        fun splitBox(): Vbox {
            val splitPoint = findSplitPoint()
            // The new box takes the colours after the split point; fitBox then recomputes this
            // box's bounds and population for its shorter range.
            val newBox = Vbox(splitPoint + 1, upperIndex)
            upperIndex = splitPoint
            fitBox()
            return newBox
        }

        private fun longestDimension(): Int {
            val red = maxRed - minRed
            val green = maxGreen - minGreen
            val blue = maxBlue - minBlue
            // Ties go to red, then green.
            return if (red >= green && red >= blue) COMPONENT_RED
            else if (green >= red && green >= blue) COMPONENT_GREEN
            else COMPONENT_BLUE
        }

        private fun findSplitPoint(): Int {
            val dimension = longestDimension()
            // Sort this box's colours by the longest side by putting that side first.
            modifySignificantOctet(dimension, lowerIndex, upperIndex)
            colors.sort(lowerIndex, upperIndex + 1)
            // The second swap restores the red, green, blue packing, leaving the range sorted by
            // the chosen channel.
            modifySignificantOctet(dimension, lowerIndex, upperIndex)
            // The cut falls at the first colour where the running pixel count reaches half the
            // population: counts 5, 1, 4 give half 5 and a cut after the first colour. Capping at
            // upperIndex - 1 keeps the upper box from being empty.
            val midPoint = population / 2
            var count = 0
            for (i in lowerIndex..upperIndex) {
                count += histogram[colors[i]]
                if (count >= midPoint) {
                    return minOf(upperIndex - 1, i)
                }
            }
            return lowerIndex
        }

        fun averageColor(): PaletteBuilder.Swatch {
            // Channels are summed as Long and weighted by pixel count; total is above zero, since
            // colors holds only colours whose count is above zero.
            var red = 0L
            var green = 0L
            var blue = 0L
            var total = 0
            for (i in lowerIndex..upperIndex) {
                val color = colors[i]
                val count = histogram[color]
                total += count
                red += count.toLong() * quantizedRed(color)
                green += count.toLong() * quantizedGreen(color)
                blue += count.toLong() * quantizedBlue(color)
            }
            val r = Math.round(red / total.toFloat())
            val g = Math.round(green / total.toFloat())
            val b = Math.round(blue / total.toFloat())
            return PaletteBuilder.Swatch(approximateToRgb888(r, g, b), total)
        }
    }

    /** Swaps the channel order so that [dimension] becomes the most significant one (and back). */
    private fun modifySignificantOctet(dimension: Int, lower: Int, upper: Int) {
        // Rewrites only this range. Red already holds the top bits and needs no change; swapping
        // red with green, or red with blue, twice gives back the original value.
        when (dimension) {
            COMPONENT_GREEN -> for (i in lower..upper) {
                val color = colors[i]
                colors[i] = (quantizedGreen(color) shl (QUANTIZE_WORD_WIDTH * 2)) or
                        (quantizedRed(color) shl QUANTIZE_WORD_WIDTH) or quantizedBlue(color)
            }

            COMPONENT_BLUE -> for (i in lower..upper) {
                val color = colors[i]
                colors[i] = (quantizedBlue(color) shl (QUANTIZE_WORD_WIDTH * 2)) or
                        (quantizedGreen(color) shl QUANTIZE_WORD_WIDTH) or quantizedRed(color)
            }
        }
    }

    private fun shouldIgnoreColor(color565: Int): Boolean = shouldIgnoreColor(approximateToRgb888(color565), tempHsl)

    private fun shouldIgnoreColor(swatch: PaletteBuilder.Swatch): Boolean = shouldIgnoreColor(swatch.rgb, swatch.getHsl())

    private fun shouldIgnoreColor(rgb: Int, hsl: FloatArray): Boolean {
        val list = filters ?: return false
        if (list.isEmpty()) return false
        PaletteBuilder.rgbToHsl(Color.red(rgb), Color.green(rgb), Color.blue(rgb), hsl)
        return list.any { !it.isAllowed(rgb, hsl) }
    }

    companion object {
        private const val COMPONENT_RED = -3
        private const val COMPONENT_GREEN = -2
        private const val COMPONENT_BLUE = -1
        private const val QUANTIZE_WORD_WIDTH = 5
        private const val QUANTIZE_WORD_MASK = (1 shl QUANTIZE_WORD_WIDTH) - 1

        /**
         * Keeps the top 5 bits of each 8-bit channel: 200, 100, 50 become 25, 12, 6, packed as 25
         * × 1024 + 12 × 32 + 6 = 25990.
         */
        private fun quantizeFromRgb888(color: Int): Int {
            val r = modifyWordWidth(Color.red(color), 8, QUANTIZE_WORD_WIDTH)
            val g = modifyWordWidth(Color.green(color), 8, QUANTIZE_WORD_WIDTH)
            val b = modifyWordWidth(Color.blue(color), 8, QUANTIZE_WORD_WIDTH)
            return (r shl (QUANTIZE_WORD_WIDTH * 2)) or (g shl QUANTIZE_WORD_WIDTH) or b
        }

        /**
         * Shifts each 5-bit value back up, so 25, 12, 6 become 200, 96, 48; the lost low bits come
         * back as zeros.
         */
        private fun approximateToRgb888(r: Int, g: Int, b: Int): Int = Color.rgb(
            modifyWordWidth(r, QUANTIZE_WORD_WIDTH, 8),
            modifyWordWidth(g, QUANTIZE_WORD_WIDTH, 8),
            modifyWordWidth(b, QUANTIZE_WORD_WIDTH, 8)
        )

        private fun approximateToRgb888(color: Int): Int =
            approximateToRgb888(quantizedRed(color), quantizedGreen(color), quantizedBlue(color))

        private fun quantizedRed(color: Int) = (color shr (QUANTIZE_WORD_WIDTH * 2)) and QUANTIZE_WORD_MASK
        private fun quantizedGreen(color: Int) = (color shr QUANTIZE_WORD_WIDTH) and QUANTIZE_WORD_MASK
        private fun quantizedBlue(color: Int) = color and QUANTIZE_WORD_MASK

        private fun modifyWordWidth(value: Int, currentWidth: Int, targetWidth: Int): Int {
            val newValue = if (targetWidth > currentWidth) {
                value shl (targetWidth - currentWidth)
            } else {
                value shr (currentWidth - targetWidth)
            }
            return newValue and ((1 shl targetWidth) - 1)
        }
    }
}
