/*
 * Drives scale discovery and binding through the scale SDK. initScan registers this presenter as
 * the scan callback, and startScan starts scanning and then tells the view. Each non-null result
 * is forwarded to the view. connectDevice hands the chosen device to the SDK, while saveDevice
 * writes a local device record, re-initialises ScaleDeviceObserver and posts DeviceUnbindEvent.
 * release stops scanning before it unregisters the callback.
 */
package com.renlaren.devicemodule.presenter

import event.DeviceUnbindEvent
import json.JsonUtils
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.devicemodule.service.ScaleDeviceObserver
import com.renlaren.devicemodule.view.ScanScaleDeviceView
import com.renlaren.iotlib.bean.BleDevice
import com.renlaren.iotlib.callback.ScanCallback
import entity.DeviceInfo
import appcontext.AppContextHolder
import app.sdk.SdkManager

class ScanScaleDevicePresenter(scanDeviceView: ScanScaleDeviceView) : BasePresenter<ScanScaleDeviceView>(scanDeviceView),
    ScanCallback {

    fun connectDevice(bleDevice: BleDevice) {
        SdkManager.getInstance().scaleSdk.addDevice(baseView.attachContext(),bleDevice)
    }

    fun initScan() {
        SdkManager.getInstance().scaleSdk.registerScanCallback(this)
    }

    override fun onScanFail() {
        LogUtils.log(LogUtils.level, "ScanScaleDevicePresenter", "scan device -> onScanFail")
    }

    override fun onScanFinish() {
        LogUtils.log(LogUtils.level, "ScanScaleDevicePresenter", "scan device -> onScanFinish")
        baseView.onScanFinish()
    }

    /**
     * Every result is logged, null included, but only a non-null device reaches the view.
     */
    override fun onScanResult(bleDevice: BleDevice?) {
        LogUtils.log(LogUtils.level, "ScanScaleDevicePresenter", "scan device -> onScanResult : ${JsonUtils.toJson(bleDevice)}")
        bleDevice?.let {
            baseView.onScanResult(bleDevice)
        }
    }

    override fun release() {
        stopScan()
        SdkManager.getInstance().scaleSdk.unRegisterScanCallback(this)
    }

    fun saveDevice(bleDevice: BleDevice?) {
        bleDevice?.let {
            var deviceInfo = DeviceInfo()
            // Any name containing the character 3 is stored as ALS3, and every other name as ALS4.
            deviceInfo.deviceModel = if (bleDevice.name.contains("3")) "ALS3" else "ALS4"
            deviceInfo.userId = AppContextHolder.getInstance().user.userId
            // Creation and last-used times are both set to the current epoch milliseconds, as
            // strings.
            deviceInfo.createTime = System.currentTimeMillis().toString()
            deviceInfo.lastTime = System.currentTimeMillis().toString()
            deviceInfo.deviceClass = bleDevice.deviceClazz
            deviceInfo.deviceVersion = "1.00"
            deviceInfo.name = bleDevice.name
            deviceInfo.macAddress = bleDevice.mac
            LogUtils.log(LogUtils.level, "DeviceUpdate", "88888 "+JsonUtils.toJson(deviceInfo))
            DeviceImpl.saveDevice(deviceInfo)
            // The observer is re-initialised only after the record has been written; the unbind
            // event is posted last.
            ScaleDeviceObserver.getInstance().init()
            LogUtils.log(LogUtils.level, "ScanScaleDevicePresenter", "保存设备")
            EventBusUtils.postEvent(DeviceUnbindEvent())
        }
    }

    fun startScan() {
        SdkManager.getInstance().scaleSdk.scanDevice(baseView.attachContext())
        baseView.onScaning()
    }

    fun stopScan() {
        SdkManager.getInstance().scaleSdk.stopScanDevice()
    }
}
