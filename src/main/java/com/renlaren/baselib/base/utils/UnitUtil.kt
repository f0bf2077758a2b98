package com.renlaren.baselib.base.utils

import java.util.Locale
import kotlin.math.roundToInt

/**
 * Metric/imperial conversions for the user's units, and the option lists of the unit pickers.
 */
object UnitUtil {
    private const val KM_PER_MILE = 1.609344f
    private const val LB_PER_KG = 2.2046226f
    private const val CM_PER_INCH = 2.54f
    private const val YD_PER_M = 1.0936133f

    @JvmStatic
    fun km2mile(km: Number): Float = km.toFloat() / KM_PER_MILE

    @JvmStatic
    fun mile2km(mile: Number): Float = mile.toFloat() * KM_PER_MILE

    @JvmStatic
    fun mToYd(m: Number): Float = m.toFloat() * YD_PER_M

    @JvmStatic
    fun cmTom(cm: Number): Float = cm.toFloat() / 100f

    @JvmStatic
    fun getKg2Pound(kg: Number): Float = kg.toFloat() * LB_PER_KG

    @JvmStatic
    fun getPound2Kg(lb: Number): Float = lb.toFloat() / LB_PER_KG

    /** Whole inches nearest to cm; the pickers show them as inches / 12 ft and inches % 12 in. */
    @JvmStatic
    fun cm2inchs(cm: Number): Int = (cm.toFloat() / CM_PER_INCH).roundToInt()

    /** cm as {feet, inches}. */
    @JvmStatic
    fun cm2inch(cm: Number): IntArray {
        val inches = cm2inchs(cm)
        return intArrayOf(inches / 12, inches % 12)
    }

    /** cm as feet and inches text, e.g. 5'9". */
    @JvmStatic
    fun cm2inch2(cm: Number): String {
        val ftIn = cm2inch(cm)
        return "${ftIn[0]}'${ftIn[1]}\""
    }

    @JvmStatic
    fun ft2cm(ft: Number): Float = ft.toFloat() * 12 * CM_PER_INCH

    @JvmStatic
    fun inch2cm(inch: Number): Float = inch.toFloat() * CM_PER_INCH

    /** A pace in seconds per km as m'ss". */
    @JvmStatic
    fun paceTimeMS(secondsPerKm: Number): String {
        val seconds = secondsPerKm.toFloat().roundToInt()
        return String.format(Locale.US, "%d'%02d\"", seconds / 60, seconds % 60)
    }

    /** A pace in seconds per km, given per mile as m'ss". */
    @JvmStatic
    fun pace2mile(secondsPerKm: Number): String = paceTimeMS(secondsPerKm.toFloat() * KM_PER_MILE)

    /** "start" to "end" inclusive, by step. */
    @JvmStatic
    @JvmOverloads
    fun getRangeStr(start: Int, end: Int, step: Int = 1): MutableList<String> =
        (start..end step step).map { it.toString() }.toMutableList()

    private fun points(size: Int, values: List<String>): MutableList<MutableList<String>> =
        MutableList(size) { values.toMutableList() }

    /**
     * Tenths for each whole weight of a picker (kg 10-250 or lb 22-551); the last, the highest
     * weight, has only .0.
     */
    @JvmStatic
    fun getWeightPoint(size: Int, isKg: Boolean): MutableList<MutableList<String>> =
        points(size, getRangeStr(0, 9)).also { if (size > 0) it[size - 1] = mutableListOf("0") }

    /** Inches 0-11 for each foot of the height picker. */
    @JvmStatic
    fun getHeightPoint(size: Int): MutableList<MutableList<String>> = points(size, getRangeStr(0, 11))

    /** Minutes 0-59 for each hour of the time picker. */
    @JvmStatic
    fun getTimePoint(size: Int): MutableList<MutableList<String>> = points(size, getRangeStr(0, 59))

    /** Tenths of a km for each whole km of the distance picker. */
    @JvmStatic
    fun getDistanceKmPoint(size: Int): MutableList<MutableList<String>> = points(size, getRangeStr(0, 9))

    /** Tenths of a mile for each whole mile of the distance picker. */
    @JvmStatic
    fun getDistanceMiPoint(size: Int): MutableList<MutableList<String>> = points(size, getRangeStr(0, 9))
}
