package com.pritezo.fitcloud.sdk.internal.protocol.serialization

import androidx.annotation.RestrictTo
import com.polidea.rxandroidble3.exceptions.BleException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import if_.a_2
import if_.o_2

/**
 * Lint flags any use of this interface from outside its own library group.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface FcProtocolQueue {
    val deviceMacAddress: String
    var receiveRawData: Boolean
    /**
     * The Throws annotation makes Java callers handle or declare Exception here, since Kotlin
     * itself has no checked exceptions.
     */
    @Throws(Exception::class)
    fun sendProtocolPacket(sendPacket: FcProtocolPacket, releaseSemaphore: FcReleaseSemaphore)
    fun sendAckPacketAsync(error: Boolean, sequenceId: Int): a_2
    fun receiveProtocolPacket(): o_2<FcProtocolPacket>
    fun receiveProtocolRaw(): o_2<ByteArray>
    fun terminate(disconnectedException: BleException)
    fun mockReceive(receivePacket: FcProtocolPacket, delay: Long)
}
