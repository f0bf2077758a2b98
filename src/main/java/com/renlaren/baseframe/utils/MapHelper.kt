/*
 * Computes the great-circle distance in metres between two points on a spherical Earth. Every
 * entry point ends in one of two calculateLineDistance bodies with the same math, one taking
 * LatLngBean and one taking SportGpsDataItem. The other methods only reorder or widen coordinates
 * before passing them on. A null point or any error thrown during the math yields 0.
 */
package com.renlaren.baseframe.utils

import com.renlaren.baseframe.bean.LatLngBean
import com.renlaren.databaselib.bean.SportGpsDataItem
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object MapHelper {

    /**
     * 根据两点经纬度算距离
     */
    @JvmStatic
    fun calculateLineDistance(start: LatLngBean?, end: LatLngBean?): Float {
        var s = 0.0
        // A missing point returns 0, the same value as a caught error or two identical points.
        if (start == null || end == null)
            return 0f
        try {
            // This diameter is in metres, so the result is in metres.
            val EARTH_DIAMETER = 1.27420015798544E07//地球直径
            val startLongitude = start.longitude
            val startLatitude = start.latitude
            val endLongitude = end.longitude
            val endLatitude = end.latitude

            // 角度转换为弧度
            val aRadius = startLongitude * 0.01745329251994329
            val fRadius = startLatitude * 0.01745329251994329
            val bRadius = endLongitude * 0.01745329251994329
            val hRadius = endLatitude * 0.01745329251994329

            val aSin: Double = sin(aRadius)
            val eSin: Double = sin(fRadius)
            val aCos: Double = cos(aRadius)
            val eCos: Double = cos(fRadius)
            val cSin: Double = sin(bRadius)
            val gSin: Double = sin(hRadius)
            val cCos: Double = cos(bRadius)
            val gCos: Double = cos(hRadius)

            // Each point becomes a unit vector (cos lat cos lon, cos lat sin lon, sin lat).
            val a = doubleArrayOf(aCos * eCos, eCos * aSin, eSin)
            val c = doubleArrayOf(cCos * gCos, gCos * cSin, gSin)

            val squareaCb = (a[2] - c[2]) * (a[2] - c[2]) + ((a[1] - c[1]) * (a[1] - c[1]) + (a[0] - c[0]) * (a[0] - c[0]))

            // For central angle θ, the chord between the unit vectors is 2 sin(θ/2). So asin(chord
            // / 2) is θ/2, and multiplying by the diameter gives θ times the radius. Two equator
            // points one degree apart give a chord of about 0.017453, half of that is 0.0087266,
            // and times the diameter that is about 111195 m.
            s = asin(sqrt(squareaCb) / 2.0) * EARTH_DIAMETER
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return s.toFloat()
    }

    fun getDistance(start: SportGpsDataItem, end: SportGpsDataItem): Float {
        return calculateLineDistance(LatLngBean(start.latitude.toDouble(), start.longitude.toDouble()), LatLngBean(end.latitude.toDouble(), end.longitude.toDouble()))
    }

    fun lantitudeLongitudeDist(
        lon1: Double,
        lat1: Double,
        lon2: Double,
        lat2: Double
    ): Float {
        // Each point's longitude comes before its latitude in the parameters. They are swapped
        // here into the latitude-first order the other callers pass to LatLngBean.
        return calculateLineDistance(LatLngBean(lat1, lon1), LatLngBean(lat2, lon2))
    }

    fun getDistance(start: LatLngBean?, end: LatLngBean?): Float {
        return calculateLineDistance(start, end)
    }

    /**
     * 获取两点间距离
     * @param start 开始点
     * @param end 结束点
     * @return 距离
     */
    @JvmStatic
    fun calculateLineDistance(start: SportGpsDataItem?, end: SportGpsDataItem?): Float {
        // Uses the same computation as the LatLngBean overload, reading the GPS item's fields
        // directly. A null in either argument returns 0 before any math.
        var s = 0.0
        if (start == null || end == null)
            return 0f
        try {
            val EARTH_DIAMETER = 1.27420015798544E07//地球直径
            val startLongitude = start.longitude
            val startLatitude = start.latitude
            val endLongitude = end.longitude
            val endLatitude = end.latitude

            // 角度转换为弧度
            val aRadius = startLongitude * 0.01745329251994329
            val fRadius = startLatitude * 0.01745329251994329
            val bRadius = endLongitude * 0.01745329251994329
            val hRadius = endLatitude * 0.01745329251994329

            val aSin: Double = sin(aRadius)
            val eSin: Double = sin(fRadius)
            val aCos: Double = cos(aRadius)
            val eCos: Double = cos(fRadius)
            val cSin: Double = sin(bRadius)
            val gSin: Double = sin(hRadius)
            val cCos: Double = cos(bRadius)
            val gCos: Double = cos(hRadius)

            val a = doubleArrayOf(aCos * eCos, eCos * aSin, eSin)
            val c = doubleArrayOf(cCos * gCos, gCos * cSin, gSin)

            val squareaCb = (a[2] - c[2]) * (a[2] - c[2]) + ((a[1] - c[1]) * (a[1] - c[1]) + (a[0] - c[0]) * (a[0] - c[0]))

            s = asin(sqrt(squareaCb) / 2.0) * EARTH_DIAMETER
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return s.toFloat()
    }
}
