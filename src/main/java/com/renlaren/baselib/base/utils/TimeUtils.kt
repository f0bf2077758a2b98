/*
 * Builds fresh string tables of two-digit hour and minute labels, in 24-hour and 12-hour forms,
 * plus the AM/PM labels from resources. Nested results let an outer index pick the inner column:
 * minutes per hour, hours per AM/PM half, and minutes per half and hour.
 */
package com.renlaren.baselib.base.utils

import android.content.Context
import com.renlaren.reslib.R

object TimeUtils {
       /**
        * Index 0 holds the AM label and index 1 the PM label.
        */
       fun getTimeFont(context: Context): MutableList<String> {
        val list = mutableListOf<String>()
        list.add(context.resources.getString(R.string.sleep_time_am))
        list.add(context.resources.getString(R.string.sleep_time_pm))
        return list
    }

    /**
     * A 12 by 60 grid where each cell is its own two-element [AM, PM] list, so list[3][15] is [am,
     * pm]; both strings are read from resources once per cell.
     */
    fun getTimeFontBy12(context: Context): MutableList<MutableList<MutableList<String>>> {
        val list = MutableList<MutableList<MutableList<String>>>(12) {
            MutableList<MutableList<String>>(60) {
                val arrays = MutableList<String>(2){ "" }
                arrays[0] = context.resources.getString(R.string.sleep_time_am)
                arrays[1] = context.resources.getString(R.string.sleep_time_pm)
               return@MutableList arrays
            }
        }
        return list
    }

    fun getTimeHours(): MutableList<String> {
        val list = mutableListOf<String>()
        for (i in 0 until 24) {
            // %02d pads single digits, so 7 becomes "07"; the list runs "00" to "23".
            list.add(String.format("%02d", i))
        }
        return list
    }

    fun getTimeHoursBy12(): MutableList<String> {
        val list = mutableListOf<String>()
        // 1 until 13 yields twelve entries, "01" to "12", with no "00".
        for (i in 1 until 13) {
            list.add(String.format("%02d", i))
        }
        return list
    }

    fun getTimeHoursIncludeTimeFont(): MutableList<MutableList<String>> {
        val list = mutableListOf<MutableList<String>>()
        // Two identical copies of the 12-hour list, one for each AM/PM entry.
        for (j in 0 until 2) {
            val list1 = mutableListOf<String>()
            for (i in 1 until 13) {
                list1.add(String.format("%02d", i))
            }
            list.add(list1)
        }
        return list
    }

    fun getTimeMin(): MutableList<MutableList<String>> {
        val list = mutableListOf<MutableList<String>>()
        // 24 lists of "00" to "59", so list[h][m] lines up with index h of getTimeHours.
        for (j in 0 until 24) {
            val list1 = mutableListOf<String>()
            for (i in 0 until 60) {
                list1.add(String.format("%02d", i))
            }
            list.add(list1)
        }
        return list
    }

    fun getTimeMinBy12(): MutableList<MutableList<String>> {
        val list = mutableListOf<MutableList<String>>()
        for (j in 0 until 12) {
            val list1 = mutableListOf<String>()
            for (i in 0 until 60) {
                list1.add(String.format("%02d", i))
            }
            list.add(list1)
        }
        return list
    }

    fun getTimeMinIncludeTimeFont(): MutableList<MutableList<MutableList<String>>> {
        val list = mutableListOf<MutableList<MutableList<String>>>()
        // Indexed by half, then 12-hour slot, then minute; for example list[1][0][30] is "30".
        for (cons in 0 until 2) {
            val lts = mutableListOf<MutableList<String>>()
            for (j in 0 until 12) {
                val list1 = mutableListOf<String>()
                for (i in 0 until 60) {
                    list1.add(String.format("%02d", i))
                }
                lts.add(list1)
            }
            list.add(lts)
        }


        return list
    }
}
