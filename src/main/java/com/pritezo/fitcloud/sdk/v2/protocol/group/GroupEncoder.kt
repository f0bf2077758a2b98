package com.pritezo.fitcloud.sdk.v2.protocol.group

import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import java.nio.charset.StandardCharsets

/**
 * Sends a list as packets of up to perPacket items, each packet holding its index, the total and
 * the encoded items; an empty list is one packet with total 0.
 */
abstract class GroupEncoder<T>(private val items: List<T>?, private val keyId: Byte, private val perPacket: Int) {

    abstract fun encodeItem(item: T): ByteArray

    fun encode(): List<GroupPacketItem> {
        val list = items.orEmpty()
        if (list.isEmpty()) {
            return listOf(GroupPacketItem(FcProtocolPacket(2, keyId, byteArrayOf(0, 0)), 0, 0))
        }
        return list.chunked(perPacket).mapIndexed { index, chunk ->
            var data = byteArrayOf(index.toByte(), list.size.toByte())
            chunk.forEach { data += encodeItem(it) }
            GroupPacketItem(FcProtocolPacket(2, keyId, data), chunk.size, list.size)
        }
    }

    protected fun text(value: String?, max: Int): ByteArray {
        val bytes = (value ?: "").toByteArray(StandardCharsets.UTF_8).take(max).toByteArray()
        return byteArrayOf(bytes.size.toByte()) + bytes
    }

    protected fun int32(value: Int): ByteArray =
        byteArrayOf((value shr 24).toByte(), (value shr 16).toByte(), (value shr 8).toByte(), value.toByte())

    protected fun int64(value: Long): ByteArray = int32((value shr 32).toInt()) + int32(value.toInt())
}
