/*
 * Shared parent of CustomDialView, DialMineView and DialOnlineView. Besides success, failure,
 * progress, SDK errors, power-limit tips and download paths, it reports dial components, GUI
 * support flags, local current-dial info, dial bin data and component-set success. Unlike
 * CreekDfuBaseView, it has no dial size or count errors, and both dial info callbacks accept null.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.devicemodule.bean.DialCurrentInfoBean
import com.renlaren.iotlib.bean.DialBinBean
import com.renlaren.iotlib.bean.DialComponentInfo

interface DfuBaseView : BaseView {

    fun onSuccess()

    fun onError()

    fun onProgress(progress: Int)

    fun onSdkError(code: Int)

    fun onPowerLimitTips()

    fun onDownloadSuccess(path: String)

    fun onDeviceDialInfo(dialComponentInfo: DialComponentInfo?)

    fun onDeviceGui(it: Boolean)

    fun onDeviceScaleGui(it: Boolean)

    fun onLocalDialInfo(dialLocal: DialCurrentInfoBean?)

    fun onDialInfo(dialBinBean: DialBinBean)

    fun onSetDialCompentsSuccess()

}
