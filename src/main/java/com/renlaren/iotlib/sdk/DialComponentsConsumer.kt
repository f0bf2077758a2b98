package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.DialComponentInfo
import com.renlaren.iotlib.callback.ResultCallback
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcDialPushInfo
import io.reactivex.rxjava3.functions.Consumer

/**
 * Builds a DialComponentInfo from the dial push info and reports it through the optional callback.
 */
internal class DialComponentsConsumer(private val callback: ResultCallback<DialComponentInfo>?) :
    Consumer<FcDialPushInfo> {
    override fun accept(it: FcDialPushInfo) {
        val dialComponentInfo = DialComponentInfo()
        // Position is always set to 0 here, whatever the device's current position. Only the UI
        // number and serial are copied straight from the input.
        dialComponentInfo.position = 0
        // fontType comes from the first dial space's dialNum, or 0 when dialSpaces is null or empty.
        dialComponentInfo.fontType = it.dialSpaces?.firstOrNull()?.dialNum ?: 0
        dialComponentInfo.uiNum = it.uiNum
        dialComponentInfo.uiSerial = it.uiSerial
        callback?.onSuccess(dialComponentInfo)
    }

}
