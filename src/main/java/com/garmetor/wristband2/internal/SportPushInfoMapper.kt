/*
 * Combines the supported sport UI types and the device's sport spaces into one SportPushInfo, the
 * single value that SportPushListMapper takes as input.
 */
package com.garmetor.wristband2.internal

import com.pritezo.fitcloud.sdk.v2.model.settings.sport.FcSportSpace
import io.reactivex.rxjava3.functions.BiFunction

internal object SportPushInfoMapper :
    BiFunction<IntArray, List<FcSportSpace>, WristbandManagerImpl.SportPushInfo> {

    override fun apply(
        supportSportUiTypes: IntArray,
        sportSpaces: List<FcSportSpace>
    ): WristbandManagerImpl.SportPushInfo {
        return WristbandManagerImpl.SportPushInfo(supportSportUiTypes, sportSpaces)
    }
}
