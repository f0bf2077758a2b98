/*
 * Extends DfuBaseView with online dial callbacks: a preview to convert, device screen info and the
 * dial type list.
 */
package com.renlaren.devicemodule.view

import com.renlaren.devicemodule.bean.DialTypeBean
import com.renlaren.iotlib.bean.DeviceInfoBean

interface DialOnlineView : DfuBaseView {

    fun onConvertDial(photoPreview: String)

    fun onDialScreenInfo(deviceInfoBean: DeviceInfoBean)

    fun onDialType(dialType: List<DialTypeBean>)

}
