/*
 * View contract for scanning scales, reporting scan start, scan finish and each BleDevice found.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.iotlib.bean.BleDevice

interface ScanScaleDeviceView : BaseView {
    /**
     * 正在扫描
     */
    fun onScaning()

    /**
     * 停止扫描
     */
    fun onScanFinish()

    /**
     * 扫描结果
     */
    fun onScanResult(bleDevice: BleDevice)

}
