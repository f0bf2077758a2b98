/*
 * Declares the library-internal contract for one device's protocol channel: sending packets and
 * acknowledgements, observing incoming packets or raw bytes, and shutting down with a BLE error.
 */
package com.pritezo.fitcloud.sdk.internal.protocol.serialization

import androidx.annotation.RestrictTo
import com.polidea.rxandroidble3.exceptions.BleException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface FcProtocolQueue {
    val deviceMacAddress: String
    var receiveRawData: Boolean
    /**
     * The annotation adds Exception to the Java signature, so Java callers must handle it.
     */
    @Throws(Exception::class)
    fun sendProtocolPacket(sendPacket: FcProtocolPacket, releaseSemaphore: FcReleaseSemaphore)
    /**
     * Returns a Completable, which signals only completion or an error.
     */
    fun sendAckPacketAsync(error: Boolean, sequenceId: Int): Completable
    fun receiveProtocolPacket(): Observable<FcProtocolPacket>
    fun receiveProtocolRaw(): Observable<ByteArray>
    fun terminate(disconnectedException: BleException)
    fun mockReceive(receivePacket: FcProtocolPacket, delay: Long)
}
