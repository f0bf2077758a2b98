/*
 * Gives sport-state access. A support check compares the device's project value with a fixed
 * string. A pushed state stream filters the connector's messages and maps them. A one-shot request
 * sends a protocol packet and maps the matching reply to an Int state.
 */
package com.pritezo.fitcloud.sdk.internal.ability.data

import com.pritezo.fitcloud.sdk.apis.ability.data.FcSportAbility
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.adapter.FcSingleResponseOperation
import com.pritezo.fitcloud.sdk.internal.executeFirstResponse
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

internal class SportAbilityImpl(private val connector: FcConnectorImpl) : FcSportAbility {

    /**
     * Only an exact string match counts as supported.
     */
    override fun isSupportSportState(): Boolean =
        connector.configFeature.deviceInfo.project == "000000008004"

    override fun observeSportState(): Observable<Int> =
        connector.observeMessageInfo()
            .filter(SportStateMessageFilter)
            .map(SportStateMapper)

    override fun requestSportState(): Single<Int> =
        connector.executeFirstResponse(
            FcSingleResponseOperation(
                FcProtocolPacket(
                    0x02,
                    0xE9.toByte()
                ),
                FcProtocolPacket(0x02, 0xEA.toByte())
            )
        ).map(SportStateResponseMapper)
}
