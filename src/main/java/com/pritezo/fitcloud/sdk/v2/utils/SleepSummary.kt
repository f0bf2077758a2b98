/*
 * Holds the night and daytime segments of one day and works out its totals lazily, once, on the
 * first read of any total.
 */
package com.pritezo.fitcloud.sdk.v2.utils

/**
 * Summarize one day sleep data.
 * @param nighttime Sleep data for night, nullable.
 * @param daytime Sleep data for daytime, nullable.
 */
class SleepSummary internal constructor(
    val nighttime: List<SleepSegment>?,
    val daytime: List<SleepSegment>?,
) {
    private var computed: Boolean = false

    var deepSeconds: Int = 0
        get() {
            computeTotals()
            return field
        }
        private set

    var lightSeconds: Int = 0
        get() {
            computeTotals()
            return field
        }
        private set

    var soberSeconds: Int = 0
        get() {
            computeTotals()
            return field
        }
        private set

    var napSeconds: Int = 0
        get() {
            computeTotals()
            return field
        }
        private set

    private fun computeTotals() {
        if (computed) return
        // The flag is set before the work so that reading deepSeconds and lightSeconds below
        // returns their fields instead of recursing.
        computed = true
        if (!nighttime.isNullOrEmpty()) {
            var deep = 0
            var light = 0
            for (segment in nighttime) {
                deep += segment.deepSeconds
                light += segment.lightSeconds
            }
            deepSeconds = deep
            lightSeconds = light
            // Sober time is the night's whole span less deep and light; e.g. 28800 seconds from
            // first start to last end with 7200 deep and 14400 light leaves 7200.
            soberSeconds = ((nighttime.last().endTime - nighttime.first().startTime) / 1000)
                .toInt() - deepSeconds - lightSeconds
        }
        if (!daytime.isNullOrEmpty()) {
            var nap = 0
            for (segment in daytime) {
                // Nap time is each daytime segment's full span, sober gaps included.
                nap += ((segment.endTime - segment.startTime) / 1000).toInt()
            }
            napSeconds = nap
        }
    }
}
