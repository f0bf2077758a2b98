/*
 * Smooths GPS track points in place with a seven-point cubic smoothing filter. locationSmooth
 * copies latitudes and longitudes into separate Double arrays, runs tripleSmooth on each, and
 * writes the results back as Float into the same list items. With isAll false only the last 15
 * points are touched.
 */
package com.renlaren.baseframe.utils

import com.renlaren.databaselib.bean.SportGpsDataItem

/**
 * 三次平滑算法
 */
object TrackLocationSmooth {
    private const val limitValue = 15

    /**
     * 三次平滑算法
     *
     * @param degress 经纬度
     * @param isAll   是否对所有点进行平滑处理
     */
    private fun tripleSmooth(degress: DoubleArray, isAll: Boolean) {
        val length = degress.size
        // Arrays of 15 or fewer values are left unchanged; the edge formulas below need at least
        // seven values from limitStart.
        if (length <= limitValue) return
        val limitStart = if (isAll) 0 else length - limitValue
        // Each edge formula's weights sum to 42, so a constant sequence keeps its value; values
        // are replaced in order, so later formulas read already-smoothed neighbours.
        degress[limitStart] =
            (39 * degress[limitStart] + 8 * degress[limitStart + 1] - 4 * degress[limitStart + 2] - 4 * degress[limitStart + 3]
                    + 1 * degress[limitStart + 4] + 4 * degress[limitStart + 5] - 2 * degress[limitStart + 6]) / 42f
        degress[limitStart + 1] =
            (8 * degress[limitStart] + 19 * degress[limitStart + 1] + 16 * degress[limitStart + 2] + 6 * degress[limitStart + 3]
                    - 4 * degress[limitStart + 4] - 7 * degress[limitStart + 5] + 4 * degress[limitStart + 6]) / 42f
        degress[limitStart + 2] =
            (-4 * degress[limitStart] + 16 * degress[limitStart + 1] + 19 * degress[limitStart + 2] + 12 * degress[limitStart + 3]
                    + 2 * degress[limitStart + 4] - 4 * degress[limitStart + 5] + 1 * degress[limitStart + 6]) / 42f
        // Interior weights -2, 3, 6, 7, 6, 3, -2 sum to 21; for length 20 and isAll false,
        // limitStart is 5 and i runs from 8 to 16.
        for (i in limitStart + 3 until length - 3) {
            degress[i] =
                (-2 * (degress[i - 3] + degress[i + 3]) + 3 * (degress[i - 2] + degress[i + 2]) + 6 * (degress[i - 1] + degress[i + 1]) + 7 * degress[i]) / 21f
        }
        degress[length - 3] =
            (-4 * degress[length - 1] + 16 * degress[length - 2] + 19 * degress[length - 3] + 12 * degress[length - 4] + 2 * degress[length - 5]
                    - 4 * degress[length - 6] + 1 * degress[length - 7]) / 42f
        degress[length - 2] =
            (8 * degress[length - 1] + 19 * degress[length - 2] + 16 * degress[length - 3] + 6 * degress[length - 4] - 4 * degress[length - 5]
                    - 7 * degress[length - 6] + 4 * degress[length - 7]) / 42f
        degress[length - 1] =
            (39 * degress[length - 1] + 8 * degress[length - 2] - 4 * degress[length - 3] - 4 * degress[length - 4] + 1 * degress[length - 5]
                    + 4 * degress[length - 6] - 2 * degress[length - 7]) / 42f
    }

    /**
     * 对经纬度进行三次平滑
     */
    fun locationSmooth(locations: List<SportGpsDataItem>?, isAll: Boolean) {
        if (locations == null) return
        val length = locations.size
        // With exactly 15 points the values are copied out and back without change, because
        // tripleSmooth only works on more than 15.
        if (length < limitValue)
            return
        val limitStart = if (isAll) 0 else length - limitValue
        //进行平滑处理
        val latitude = DoubleArray(length)
        val longtitude = DoubleArray(length)
        for (i in limitStart until length) {
            latitude[i] = locations[i].latitude.toDouble()
            longtitude[i] = locations[i].longitude.toDouble()
        }
        tripleSmooth(latitude, isAll)
        tripleSmooth(longtitude, isAll)
        for (i in limitStart until length) {
            locations[i].latitude = latitude[i].toFloat()
            locations[i].longitude = longtitude[i].toFloat()
        }
    }
}
