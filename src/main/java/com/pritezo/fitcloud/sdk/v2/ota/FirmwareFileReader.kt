package com.pritezo.fitcloud.sdk.v2.ota

import android.content.Context
import android.net.Uri

/**
 * Reads update files and the device's OTA acknowledgements.
 *
 * A file is a header of [HEADER_LENGTH] bytes, whose first two bytes (big-endian) tag the build,
 * followed by the image. A start acknowledgement is [cmd][error flag][received total 4]
 * [received tag 2][received bytes 4][reserved][status][frame length 2][chunk size 4]; the status of
 * every acknowledgement is byte 12.
 */
object FirmwareFileReader {

    const val HEADER_LENGTH = 64

    @JvmStatic
    fun readBytes(uri: Uri, context: Context): ByteArray? {
        return try {
            context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
        } catch (e: Exception) {
            null
        }
    }

    fun readHeaderBytes(file: ByteArray): ByteArray = file.copyOfRange(0, HEADER_LENGTH.coerceAtMost(file.size))

    fun readFileBytes(file: ByteArray): ByteArray = if (file.size > HEADER_LENGTH) file.copyOfRange(HEADER_LENGTH, file.size) else ByteArray(0)

    fun readTotalSize(file: ByteArray): Int = file.size

    fun readHeaderTag(file: ByteArray): Int = if (file.size >= 2) uint16(file, 0) else 0

    fun readErrorFlag(ack: ByteArray): Int = uint8(ack, 1)

    fun readDeviceType(ack: ByteArray): Int = int32(ack, 2)

    fun readPackageVersion(ack: ByteArray): Int = uint16(ack, 6)

    fun readPackageSize(ack: ByteArray): Int = int32(ack, 8)

    fun readFrameLength(ack: ByteArray): Int = uint16(ack, 13)

    fun readChunkSize(ack: ByteArray): Int = int32(ack, 15)

    private fun uint8(bytes: ByteArray, index: Int): Int = if (index < bytes.size) bytes[index].toInt() and 0xFF else 0

    private fun uint16(bytes: ByteArray, index: Int): Int = (uint8(bytes, index) shl 8) or uint8(bytes, index + 1)

    private fun int32(bytes: ByteArray, index: Int): Int = (uint16(bytes, index) shl 16) or uint16(bytes, index + 2)
}
