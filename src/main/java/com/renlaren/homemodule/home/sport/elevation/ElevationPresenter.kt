/*
 * Turns the JSON elevation samples of a SportData into chart data for IElevationView.
 * calculateElevation parses the samples and finds the positive minimum and maximum. It then makes
 * one refreshElevationChart call with axis ranges, labels from getXLableList and getYLableList,
 * and beans led by a zero placeholder.
 */
package com.renlaren.homemodule.home.sport.elevation

import com.google.gson.reflect.TypeToken

import json.JsonUtils

import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.databaselib.table.SportData
import com.renlaren.homemodule.home.helper.getString
import com.renlaren.reslib.R.string
import com.renlaren.viewlib.bean.BaseCharBean

class ElevationPresenter(elevationView: IElevationView) : BasePresenter<IElevationView>(elevationView) {

    private val TAG: String? = ElevationPresenter::class.simpleName

    override fun release() {

    }

    /**
     * Builds four x labels: a zero label with the str_min_all text, then one third, two thirds and
     * the full duration in whole minutes. Example: 1800 s gives 0, 10, 20, 30.
     */
    private fun getXLableList(totalSecond: Long): MutableList<String> {
        val list: MutableList<String> = ArrayList()
        list.add("0 ("+ getString(string.str_min_all)+")")
        val y = totalSecond / 3
        for (i in 1..3) {
            if (i == 3) {
                list.add(((totalSecond / 60 )).toString())
            } else {
                val am = i * y / 60
                list.add(am.toString())
            }
        }

        return list
    }

    /**
     * Builds four y labels from min to max in equal integer steps, with the last label exactly
     * max. Example: 10 and 41 give a step of 10 and labels 10, 20, 30, 41.
     */
    private fun getYLableList(minRate: Int, maxRate: Int): List<String> {
        val list = ArrayList<String>()
        val mmIn = (maxRate - minRate).div(3)
        for (i in 0..3) {
            when (i) {
                0 -> list.add(minRate.toString())
                3 -> list.add(maxRate.toString())
                else -> list.add((i * mmIn + minRate).toString())
            }

        }

        return list
    }



    fun calculateElevation(mSportData: SportData) {
        // Null or empty JSON ends the call with no view callback.
        if (mSportData.elevationItem == null || mSportData.elevationItem?.isEmpty() == true) return

        val mHrBeanList = JsonUtils.fromJson<List<Int>>(mSportData.elevationItem, object : TypeToken<List<Int>>() {}.type)
        var max = 0
        var min = -1
        val baseCharBeanList = ArrayList<BaseCharBean>()
        // This placeholder at index 0 is what the fragment's refreshTipValue skips with dataIndex
        // + 1.
        baseCharBeanList.add(BaseCharBean(0, 0f, 0f))
        for (i in mHrBeanList.indices) {
            baseCharBeanList.add(BaseCharBean(0, i.toFloat(), (mHrBeanList[i]).toFloat()))
            // Zero and negative samples are charted but ignored for min and max, and min stays -1
            // until a positive sample appears.
            if ( mHrBeanList[i] > 0) {
                max = Math.max(mHrBeanList[i], max)

                if (min == -1 || mHrBeanList[i] <= min) {
                    min = mHrBeanList[i]
                }
            }
        }
        if (min == -1) {
            min = 0
        }
        // Both are non-zero only when some sample was positive. The empty case takes its x labels
        // from total_duration instead of size * 2 seconds.
        if (min != 0 && max != 0) {
            StringBuilder("time:").append(mSportData.total_duration).append("  hrs:").append(mHrBeanList.size)
            baseView.refreshElevationChart(mSportData.avgElevation,max, min, 0, mHrBeanList.size, min, max, getXLableList(mHrBeanList.size.toLong() * 2), getYLableList(min, max), baseCharBeanList)
        } else {
            baseView.refreshElevationChart(0,0, 0, 0, mHrBeanList.size, 0, 0, getXLableList(mSportData.total_duration), arrayListOf(), baseCharBeanList)
        }
    }

}
