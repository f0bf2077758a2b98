/*
 * Extends DfuBaseView with the user's own dials, the server dial list and a dial picked for
 * conversion, all as DialItemBean, plus device screen info.
 */
package com.renlaren.devicemodule.view

import com.renlaren.devicemodule.bean.DialItemBean
import com.renlaren.iotlib.bean.DeviceInfoBean

interface DialMineView : DfuBaseView {


    /**
     * 我的表盘信息
     */
    fun onMineDials(dials: MutableList<DialItemBean>)

    /**
     * 服务器表盘列表
     */
    fun onServerDialRes(items: MutableList<DialItemBean>)

    /**
     * 转换表盘，开始转换
     */
    fun onConvertDial(dial: DialItemBean)

    fun onDialScreenInfo(deviceInfoBean: DeviceInfoBean)


}
