/*
 * Converts an SDK dial push description into a DialBinInfo: top-level fields describe the current
 * dial, each dial space becomes a DialSubBinInfo, and each space's components become a
 * DialComponent array.
 */
package com.garmetor.wristband2.internal

import com.garmetor.wristband2.bean.DialBinInfo
import com.garmetor.wristband2.bean.DialComponent
import com.garmetor.wristband2.bean.DialSubBinInfo
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcDialPushInfo
import io.reactivex.rxjava3.functions.Function

internal object DialBinInfoMapper : Function<FcDialPushInfo, DialBinInfo> {
    override fun apply(it: FcDialPushInfo): DialBinInfo {
        return DialBinInfo().apply {
            uiNum = it.uiNum
            uiSerial = it.uiSerial
            // The current-prefixed SDK fields fill the unprefixed dialNum, binVersion and
            // dialPosition.
            dialNum = it.currentDialNum
            binVersion = it.currentBinVersion
            dialPosition = it.currentPosition
            lcd = it.lcd
            toolVersion = it.toolVersion
            shape = it.shape
            // A null dialSpaces leaves subBinList null, not empty; inside each nested lambda, it
            // means the innermost element.
            subBinList = it.dialSpaces?.map {
                DialSubBinInfo().apply {
                    dialType = it.dialType
                    dialNum = it.dialNum
                    binVersion = it.binVersion
                    binFlag = it.binFlag
                    dialSpace = it.spaceSize
                    // Null components also stay null: two spaces, the second without components,
                    // give two sub-bins, and the second has components null.
                    components = it.components?.map {
                        DialComponent().apply {
                            width = it.width
                            height = it.height
                            positionX = it.positionX
                            positionY = it.positionY
                            styleCurrent = it.styleCurrent
                            styleCount = it.styleCount
                        }
                    }?.toTypedArray()
                }
            }
        }
    }
}
