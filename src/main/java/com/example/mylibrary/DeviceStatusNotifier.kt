/*
 * Holds a connection status and device name fixed at construction, and on each invocation passes
 * both to the supplied callback without reading the json argument.
 */
package com.example.mylibrary

/**
 *@Description: 连接设备状态封装
 */
internal class DeviceStatusNotifier : (String, (ConnectionStatus, String) -> Unit) -> Unit {
    private val status: ConnectionStatus
    private val deviceName: String

    constructor(status: ConnectionStatus, deviceName: String) {
        this.status = status
        this.deviceName = deviceName
    }

    override fun invoke(json: String, function: (ConnectionStatus, String) -> Unit) {
        function.invoke(status, deviceName)
    }
}
