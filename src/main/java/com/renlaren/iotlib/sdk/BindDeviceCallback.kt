/*
 * Maps scan results into BleDevice objects and delivers the whole list at once to a required,
 * non-null callback.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.BleDevice
import com.renlaren.iotlib.callback.ResultCallback
import com.example.model.ScanDeviceModel

internal class BindDeviceCallback(private val callback: ResultCallback<List<BleDevice>>
) : (List<ScanDeviceModel>) -> Unit {

    override fun invoke(it: List<ScanDeviceModel>) {
        val list = mutableListOf<BleDevice>()
        it.forEach { item ->
            val bleDevice = BleDevice()
            bleDevice.name = item.device?.name
            // The MAC falls back to the device id when macAddress is null; if both are missing, it
            // is null.
            bleDevice.mac = item.macAddress ?: item.device?.id
            // A null firmwareId yields the fixed model string "1018".
            bleDevice.deviceModel = item.firmwareId?.let { it.toString() } ?: "1018"
            // boneState is 1 only when lastBind is exactly true; null and false both give 0.
            bleDevice.boneState = if (item.lastBind == true) 1 else 0
            list.add(bleDevice)
        }
        callback.onSuccess(list)
    }

}
