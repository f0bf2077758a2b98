package com.pritezo.fitcloud.sdk.v2.ota

/**
 * The status an OTA acknowledgement carries (byte 12), and the states of an upgrade.
 */
enum class FcACKTypeInfo(val value: Int) {
    OTA_ACK_OK(0x00),
    OTA_ACK_PACKAGE_RESEND(0x01),
    OTA_ACK_CRC_ERROR(0x02),
    OTA_ACK_LENGTH_ERROR(0x03),
    OTA_ACK_OTHER_ERROR(0x0F),
    OTA_ACK_TIMEOUT_ERROR(0x10),
    OTA_UPGRADE_NONE(0x20),
    OTA_UPGRADE_ING(0x21),
    OTA_UPGRADE_SUCCESS(0x22),
    OTA_UPGRADE_CANCEL(0x23),
    OTA_UNKNOWN(0xFF);

    companion object {
        @JvmStatic
        fun fromInt(value: Int): FcACKTypeInfo = values().firstOrNull { it.value == value } ?: OTA_UNKNOWN
    }
}
