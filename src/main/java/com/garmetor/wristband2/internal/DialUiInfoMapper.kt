/*
 * Copies the UI number, UI serial and style index from an SDK UI info into a new DialUiInfo; any
 * other fields keep their defaults.
 */
package com.garmetor.wristband2.internal

import com.garmetor.wristband2.bean.DialUiInfo
import com.pritezo.fitcloud.sdk.v2.model.settings.FcUiInfo
import io.reactivex.rxjava3.functions.Function

internal object DialUiInfoMapper : Function<FcUiInfo, DialUiInfo> {
    override fun apply(it: FcUiInfo): DialUiInfo {
        return DialUiInfo().apply {
            uiNum = it.uiNum
            uiSerial = it.uiSerial
            styleIndex = it.styleIndex
        }
    }
}
