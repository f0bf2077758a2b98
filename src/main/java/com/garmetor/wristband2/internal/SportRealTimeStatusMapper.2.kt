package com.garmetor.wristband2.internal

import com.garmetor.wristband2.bean.data.SportRealTimeStatus
import com.pritezo.fitcloud.sdk.v2.model.data.FcSportRealTimeStatus
import kf.o_2

internal object SportRealTimeStatusMapper : o_2<FcSportRealTimeStatus, SportRealTimeStatus> {

    override fun apply(it: FcSportRealTimeStatus): SportRealTimeStatus {
        // The arguments are positional: sportTimeId first, then sportStatus.
        return SportRealTimeStatus(it.sportTimeId, it.sportStatus)
    }
}
