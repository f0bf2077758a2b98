package v0

import android.graphics.Color
import android.util.SparseBooleanArray
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Holds the swatches of a quantized picture and the bookkeeping of matching them to
 * [ColorTarget]s: the swatch chosen for each target and the colours already claimed.
 */
class PaletteBuilder(swatches: List<Swatch>, val targets: List<ColorTarget>) {

    /** Decides whether a colour may enter the palette. */
    fun interface Filter {
        fun isAllowed(rgb: Int, hsl: FloatArray): Boolean
    }

    /** One colour of the picture and how many (sampled) pixels have it. */
    class Swatch(val rgb: Int, val population: Int) {
        private var hsl: FloatArray? = null

        fun getHsl(): FloatArray {
            return hsl ?: FloatArray(3).also {
                rgbToHsl(Color.red(rgb), Color.green(rgb), Color.blue(rgb), it)
                hsl = it
            }
        }

        override fun toString(): String =
            "Swatch(rgb=#${Integer.toHexString(rgb)}, population=$population)"
    }

    val swatches: List<Swatch> = swatches
    val selectedSwatches = SparseBooleanArray()
    val maxScoreMap: MutableMap<ColorTarget, Swatch?> = LinkedHashMap()

    /** The most frequent swatch, or null when there is none. */
    val dominantSwatch: Swatch? = swatches.maxByOrNull { it.population }

    companion object {
        private const val BLACK_MAX_LIGHTNESS = 0.05f
        private const val WHITE_MIN_LIGHTNESS = 0.95f

        /** Leaves out near-black, near-white and the reddish-orange "skin" line. */
        @JvmField
        val DEFAULT_FILTER: Filter = Filter { _, hsl ->
            !(hsl[2] <= BLACK_MAX_LIGHTNESS) && !(hsl[2] >= WHITE_MIN_LIGHTNESS) &&
                    !(hsl[0] in 10f..37f && hsl[1] <= 0.82f)
        }

        /** Hue in degrees (0..360), saturation and lightness (0..1) of an 8-bit RGB colour. */
        fun rgbToHsl(r: Int, g: Int, b: Int, outHsl: FloatArray) {
            val rf = r / 255f
            val gf = g / 255f
            val bf = b / 255f
            val maxC = max(rf, max(gf, bf))
            val minC = min(rf, min(gf, bf))
            val deltaMaxMin = maxC - minC
            var h: Float
            val s: Float
            val l = (maxC + minC) / 2f
            if (maxC == minC) {
                h = 0f
                s = 0f
            } else {
                h = when (maxC) {
                    rf -> ((gf - bf) / deltaMaxMin) % 6f
                    gf -> ((bf - rf) / deltaMaxMin) + 2f
                    else -> ((rf - gf) / deltaMaxMin) + 4f
                }
                s = deltaMaxMin / (1f - abs(2f * l - 1f))
            }
            h = (h * 60f) % 360f
            if (h < 0) h += 360f
            outHsl[0] = h.coerceIn(0f, 360f)
            outHsl[1] = s.coerceIn(0f, 1f)
            outHsl[2] = l.coerceIn(0f, 1f)
        }
    }
}
