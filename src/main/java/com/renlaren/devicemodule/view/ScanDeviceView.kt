/*
 * View contract for scanning and binding BLE devices, covering scan start and finish, each found
 * BleDevice, bind success, device spec strings and a flag for ignoring disconnection.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.iotlib.bean.BleDevice

interface ScanDeviceView : BaseView {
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

    /**
     * 绑定成功
     */
    fun onBindSuccess()

    /**
     * 获取设备规格
     */
    fun onDeviceRulers(rulers: List<String>)

    /**
     * 忽略取消绑定
     */
    fun onIgnoreDis(ignoreDisconnect: Boolean)
}
