/*
 * Declares the contract that each scale adapter implements over the wrapped object it keeps in
 * sdkWrap. The contract covers setting up the SDK from an Application, starting and stopping a
 * scan, and adding and removing a BleDevice. It also covers configuring measurement with a
 * UserInfo and two flags, and pulling history for a user, with the WeightData result arriving
 * through a ResultCallback. Most parameters are nullable, so each subclass decides how to handle
 * null.
 */
package com.renlaren.iotlib.sdk

import android.app.Application
import android.content.Context
import com.renlaren.databaselib.table.WeightData
import com.renlaren.iotlib.bean.BleDevice
import com.renlaren.iotlib.bean.UserInfo
import com.renlaren.iotlib.callback.ConnectCallback
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.iotlib.callback.ScaleInfoCallback
import com.renlaren.iotlib.callback.ScanCallback

/**
 * Base for scale adapters. T is the type of the wrapped object that sdkWrap holds.
 */
abstract class ScaleSdk<T> {

    abstract val sdkWrap: T

    /**
     * 初始化sdk
     */
    abstract fun initSdk(context: Application?)

    /**
     * 搜索设备（秤）
     */
    abstract fun scanDevice(context: Context)
    abstract fun stopScanDevice()
    abstract fun addDevice(context: Context?, device: BleDevice?)
    abstract fun removeDevice(device: BleDevice?)

    abstract fun initDeviceConfig(
        userInfo: UserInfo,
        isEnableMeasureImpendence: Boolean,
        isSportMan: Boolean
    )

    /**
     * Each register method has an unRegister counterpart for the same callback type, so an adapter
     * can add and later drop listeners for connection state, scan results and scale data.
     */
    abstract fun registerDeviceStateListener(stateListener: ConnectCallback?)
    abstract fun unRegisterDeviceStateListener(stateListener: ConnectCallback?)
    abstract fun registerScanCallback(scanCallback: ScanCallback?)
    abstract fun unRegisterScanCallback(scanCallback: ScanCallback?)
    abstract fun registerDataCallback(
        scaleInfoCallback: ScaleInfoCallback?
    )

    abstract fun unRegisterDataCallback(scaleInfoCallback: ScaleInfoCallback?)


    /**
     * 同步设备历史数据
     */
    abstract fun invokeHistoryData(
        userInfo: UserInfo,
        isSportMan: Boolean,
        weightInfo: String,
        deviceCallback: ResultCallback<WeightData>
    )


}
