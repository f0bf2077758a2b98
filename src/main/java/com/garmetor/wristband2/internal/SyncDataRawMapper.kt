/*
 * Converts one SDK sync packet into a SyncDataRaw, passing on its data and device info and
 * narrowing its type to a byte.
 */
package com.garmetor.wristband2.internal

import com.garmetor.wristband2.bean.SyncDataRaw
import com.pritezo.fitcloud.sdk.v2.model.data.FcSyncData
import io.reactivex.rxjava3.functions.Function

internal object SyncDataRawMapper : Function<FcSyncData, SyncDataRaw> {

    override fun apply(it: FcSyncData): SyncDataRaw {
        // toByte keeps only the low eight bits, so a type of 300 would become 44.
        return SyncDataRaw(
            it.type.toByte(),
            it.data,
            it.deviceInfo
        )
    }
}
