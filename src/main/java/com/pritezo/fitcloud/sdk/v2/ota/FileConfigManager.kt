/*
 * Each builder passes a fixed OtaCommand to frame. Start and end frames have zero offset, CRC and
 * length and no payload, while header and data frames carry the caller's chunk after a 9-byte
 * prefix.
 */
package com.pritezo.fitcloud.sdk.v2.ota

/**
 * Builds the OTA frames the phone sends: [command][offset 4][CRC16 2][length 2][bytes].
 */
object FileConfigManager {

    fun buildStartFrame(): ByteArray = frame(OtaCommand.OTA_CMD_START, 0, 0, 0, ByteArray(0))

    fun buildHeaderFrame(offset: Int, crc: Short, length: Short, bytes: ByteArray): ByteArray =
        frame(OtaCommand.OTA_CMD_HEAD_SYNC, offset, crc, length, bytes)

    fun buildDataFrame(offset: Int, crc: Short, length: Short, bytes: ByteArray): ByteArray =
        frame(OtaCommand.OTA_CMD_DATA_SYNC, offset, crc, length, bytes)

    fun buildEndFrame(): ByteArray = frame(OtaCommand.OTA_CMD_END, 0, 0, 0, ByteArray(0))

    private fun frame(command: OtaCommand, offset: Int, crc: Short, length: Short, bytes: ByteArray): ByteArray {
        // All fields are big-endian, so offset 0x00012345 goes out as 00 01 23 45. length is
        // written as given, so callers must make it match bytes.size.
        return byteArrayOf(
            command.code.toByte(),
            (offset shr 24).toByte(), (offset shr 16).toByte(), (offset shr 8).toByte(), offset.toByte(),
            (crc.toInt() shr 8).toByte(), crc.toByte(),
            (length.toInt() shr 8).toByte(), length.toByte()
        ) + bytes
    }
}
