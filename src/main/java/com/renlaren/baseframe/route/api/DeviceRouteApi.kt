/*
 * Declares the device-module navigation entry points: add or bind a device, open the guide, device
 * settings or scale testing.
 */
package com.renlaren.baseframe.route.api

import com.renlaren.databaselib.table.FamilyUser

interface DeviceRouteApi : RouteApi {

    fun toAddDevice()

    /**
     * 跳转到添加体脂称页面
     */
    fun toAddScaleDevice()

    /**
     * This overload takes no arguments and binds a device without a family member or watch type.
     */
    fun toBindDevice()

    /**
     * 绑定设备
     */
    fun toBindDevice(familyUser: FamilyUser, watchType: String)

    fun toDeviceGuider()

    fun toDeviceSetting()

    fun toScaleTesting()
}
