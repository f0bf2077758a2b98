/*
 * Turns the dial push info into a DialBinBean: the current dial number, position, UI, tool and LCD
 * fields at top level, and one DialLocalBean for each dial space.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.DialBinBean
import com.renlaren.iotlib.bean.DialLocalBean
import com.renlaren.iotlib.callback.ResultCallback
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcDialPushInfo
import io.reactivex.rxjava3.functions.Consumer

internal class DialInfoConsumer(private val callback: ResultCallback<DialBinBean>?) :
    Consumer<FcDialPushInfo> {
    /**
     * Top-level binVersion repeats the first space's value. The local list holds every space in
     * order.
     */
    override fun accept(t: FcDialPushInfo) {
        val dialBin = DialBinBean()
        dialBin.dialNum = t.currentDialNum
        dialBin.uiNum = t.uiNum
        dialBin.uiSerial = t.uiSerial
        dialBin.toolVersion = t.toolVersion
        // binVersion comes from the first dial space, defaulting to 0 when dialSpaces is null or empty.
        dialBin.binVersion = t.dialSpaces?.firstOrNull()?.binVersion ?: 0
        dialBin.dialPosition = t.currentPosition
        dialBin.lcd = t.lcd
        val localList = arrayListOf<DialLocalBean>()
        // A null dialSpaces leaves the local list empty rather than null.
        t.dialSpaces?.forEach {
            val dialLocal = DialLocalBean()
            dialLocal.dialNum = it.dialNum
            dialLocal.binVersion = it.binVersion
            dialLocal.binFlag = it.binFlag
            // The dial type is narrowed to a byte, so values above 127 wrap to negatives.
            dialLocal.dialType = it.dialType.toByte()
            localList.add(dialLocal)
        }
        dialBin.dialLocalList = localList
        callback?.onSuccess(dialBin)
    }
}
