package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * The AliAgent bytes the watch sends: the key data of each packet of [packets] (packets without
 * data are skipped).
 */
internal class AliAgentDataObservable(private val packets: Observable<FcProtocolPacket>) : Observable<ByteArray>() {
    override fun subscribeActual(observer: Observer<in ByteArray>) {
        packets.filter { it.keyData != null }
            .map { it.keyData!! }
            .subscribe(observer)
    }
}
