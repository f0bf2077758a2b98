/*
 * Extends CreekDfuBaseView with dial management callbacks, so one screen receives both transfer
 * progress and dial data: online dial details, the device's current dial, locally held dials, the
 * server dial list, the conversion and unzip steps, screen info, confirmation of the current dial,
 * preview sync and removals.
 */
package com.renlaren.devicemodule.view

import com.renlaren.devicemodule.bean.CreekDialInfoBean
import com.renlaren.devicemodule.bean.DialItemBean
import com.renlaren.devicemodule.bean.DialRomBean
import com.renlaren.iotlib.bean.DeviceDialInfoBean
import com.renlaren.iotlib.bean.DeviceInfoBean

interface CreekDialView : CreekDfuBaseView {

    /**
     * 在线表盘信息
     */
    fun onDialDetailInfo(dialInfoBean: CreekDialInfoBean)

    /**
     * 从dfu中获取当前表盘详情
     */
    fun onDeviceDialInfo(deviceDialInfoBean: DeviceDialInfoBean)


    /**
     * 我的表盘
     */
    fun onMineDials(dialLocalInfo: List<DialRomBean>)

    /**
     * 服务器表盘列表
     */
    fun onServerDialRes(items: List<DialItemBean>)

    /**
     * 转换表盘，开始转换
     */
    fun onConvertDial(dial: DialRomBean)

    /**
     * 解压表铂成功
     */
    fun onDialUnzip()

    /**
     * Screen info arrives as the iotlib DeviceInfoBean, not the devicemodule bean of the same
     * name.
     */
    fun onDialScreenInfo(deviceInfoBean: DeviceInfoBean)

    fun onSetCurrentDialSuccess()

    /**
     * 预览图片同步给服务类
     */
    fun onDialSet(previewByte: String)

    fun onDialRemove(removeDials: List<String>)

}
