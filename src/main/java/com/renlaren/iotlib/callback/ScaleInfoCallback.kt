package com.renlaren.iotlib.callback

import com.renlaren.databaselib.table.WeightData

/**
 * <br></br>  ScaleInfoCallback
 *
 * @description 秤数据回调
 */
interface ScaleInfoCallback {

    /**
     * 测量过程中的实时数据返回
     * @param weightData 体重数据
     */
    fun onRealTimeData(weightData: WeightData)

    /**
     * 测量结果返回
     * @param weight 体重
     */
    fun onWeightData(weight: Double)

    /**
     * 其他数据
     * @param time 测量时间
     * @param weight 体重
     */
    fun onHistoryData(time: String, weight: Double, icWeightHistoryData: String)

    /**
     * 数据错误时返回
     */
    fun onDataError()

}
