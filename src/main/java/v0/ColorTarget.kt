package v0

/**
 * A colour profile a palette swatch is scored against: ranges (min, target, max) of saturation and
 * lightness and the weights of saturation, lightness and population in the score.
 */
class ColorTarget private constructor(
    val saturationTargets: FloatArray,
    val lightnessTargets: FloatArray,
    val weights: FloatArray,
    val isExclusive: Boolean = true
) {
    companion object {
        private const val WEIGHT_SATURATION = 0.24f
        private const val WEIGHT_LUMA = 0.52f
        private const val WEIGHT_POPULATION = 0.24f

        private fun target(saturation: FloatArray, lightness: FloatArray) =
            ColorTarget(saturation, lightness, floatArrayOf(WEIGHT_SATURATION, WEIGHT_LUMA, WEIGHT_POPULATION))

        private val LIGHT = floatArrayOf(0.55f, 0.74f, 1f)
        private val NORMAL = floatArrayOf(0.3f, 0.5f, 0.7f)
        private val DARK = floatArrayOf(0f, 0.26f, 0.45f)
        private val VIBRANT_SAT = floatArrayOf(0.35f, 1f, 1f)
        private val MUTED_SAT = floatArrayOf(0f, 0.3f, 0.4f)

        @JvmField
        val LIGHT_VIBRANT = target(VIBRANT_SAT, LIGHT)

        @JvmField
        val VIBRANT = target(VIBRANT_SAT, NORMAL)

        @JvmField
        val DARK_VIBRANT = target(VIBRANT_SAT, DARK)

        @JvmField
        val LIGHT_MUTED = target(MUTED_SAT, LIGHT)

        @JvmField
        val MUTED = target(MUTED_SAT, NORMAL)

        @JvmField
        val DARK_MUTED = target(MUTED_SAT, DARK)
    }
}
