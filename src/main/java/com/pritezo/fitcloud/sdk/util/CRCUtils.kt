package com.pritezo.fitcloud.sdk.util

object CRCUtils {
    /**
     * CRC-16 (polynomial 0x8005 reflected, initial 0) of the first [length] bytes.
     */
    @JvmStatic
    fun bdCrc16(data: ByteArray, length: Int): Int {
        var crc = 0
        for (i in 0 until length) {
            crc = crc xor (data[i].toInt() and 0xFF)
            repeat(8) {
                crc = if (crc and 1 != 0) (crc ushr 1) xor 0xA001 else crc ushr 1
            }
        }
        return crc and 0xFFFF
    }
}
