/*
 * Holds one scan result, a device and its rssi with optional identifying details, and every field
 * is nullable.
 */
package com.example.model

data class ScanDeviceModel(
    val device: DeviceModel?,
    val rssi: Int?,
    var firmwareId: Int?,
    var macAddress: String?,
    var deviceColor: Int?,
    var lastBind: Boolean?
)
