/*
 * Builds a SportRealTimeStatus from an SDK real-time status, passing sportTimeId and then
 * sportStatus positionally, so the constructor's parameter order must match.
 */
package com.garmetor.wristband2.internal

import com.garmetor.wristband2.bean.data.SportRealTimeStatus
import com.pritezo.fitcloud.sdk.v2.model.data.FcSportRealTimeStatus
import io.reactivex.rxjava3.functions.Function

internal object SportRealTimeStatusMapper : Function<FcSportRealTimeStatus, SportRealTimeStatus> {
    override fun apply(it: FcSportRealTimeStatus): SportRealTimeStatus {
        return SportRealTimeStatus(
            it.sportTimeId, it.sportStatus
        )
    }
}
