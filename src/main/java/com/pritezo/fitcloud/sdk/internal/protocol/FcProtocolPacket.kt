package com.pritezo.fitcloud.sdk.internal.protocol

/**
 * One command of the FitCloud protocol: a command group (cmdId), a key within it (keyId) and the
 * key's data. On the wire it is the payload [cmdId][version 0][keyId][length, 2 bytes BE][keyData];
 * FcConnection frames it.
 */
class FcProtocolPacket @JvmOverloads constructor(
    val cmdId: Byte,
    val keyId: Byte,
    val keyData: ByteArray? = null
) {

    /**
     * Whether this packet is an answer of the kind [expected] describes: same command and key.
     */
    fun match(expected: FcProtocolPacket): Boolean {
        return cmdId == expected.cmdId && keyId == expected.keyId
    }

    /** The payload: command header and this packet's one key. */
    fun toBytes(): ByteArray {
        val data = keyData ?: ByteArray(0)
        val bytes = ByteArray(PAYLOAD_HEADER_LENGTH + KEY_HEADER_LENGTH + data.size)
        bytes[0] = cmdId
        bytes[1] = VERSION
        bytes[2] = keyId
        bytes[3] = (data.size shr 8).toByte()
        bytes[4] = data.size.toByte()
        System.arraycopy(data, 0, bytes, 5, data.size)
        return bytes
    }

    override fun toString(): String {
        return "FcProtocolPacket(cmdId=0x%02x, keyId=0x%02x, keyData=%s)".format(
            cmdId.toInt() and 0xFF, keyId.toInt() and 0xFF,
            keyData?.joinToString("") { "%02x".format(it.toInt() and 0xFF) })
    }

    companion object {
        const val VERSION: Byte = 0
        const val PAYLOAD_HEADER_LENGTH = 2
        const val KEY_HEADER_LENGTH = 3

        /**
         * The packets of a payload, one per key; null when the payload is cut short.
         */
        @JvmStatic
        fun parse(payload: ByteArray): List<FcProtocolPacket>? {
            if (payload.size < PAYLOAD_HEADER_LENGTH + KEY_HEADER_LENGTH) return null
            val cmdId = payload[0]
            val packets = ArrayList<FcProtocolPacket>(1)
            var offset = PAYLOAD_HEADER_LENGTH
            while (offset < payload.size) {
                if (payload.size - offset < KEY_HEADER_LENGTH) return null
                val keyId = payload[offset]
                val length = ((payload[offset + 1].toInt() and 0xFF) shl 8) or (payload[offset + 2].toInt() and 0xFF)
                val start = offset + KEY_HEADER_LENGTH
                if (start + length > payload.size) return null
                packets.add(FcProtocolPacket(cmdId, keyId, if (length == 0) null else payload.copyOfRange(start, start + length)))
                offset = start + length
            }
            return packets
        }
    }
}
