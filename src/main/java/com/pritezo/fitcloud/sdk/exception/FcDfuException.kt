/*
 * Builds firmware-update failures through factories that each fix the stage type. The message
 * joins type, code and any extra text: type 2, code 3 and no message give dfu error type:2 code:3
 * followed by a trailing space.
 */
package com.pritezo.fitcloud.sdk.exception

/**
 * A firmware update failed: errorType says at which stage, errorCode what went wrong there.
 */
class FcDfuException(
    val errorType: Int,
    val errorCode: Int,
    message: String? = null,
    cause: Throwable? = null
) : FcException("dfu error type:$errorType code:$errorCode ${message ?: ""}", cause) {

    companion object {
        const val TYPE_MODE = 1
        const val TYPE_FILE = 2
        const val TYPE_DEVICE = 4
        const val TYPE_OTA = 5

        @JvmStatic
        @JvmOverloads
        fun mode(errorCode: Int, cause: Throwable? = null): FcDfuException {
            return FcDfuException(TYPE_MODE, errorCode, null, cause)
        }

        @JvmStatic
        fun device(errorCode: Int): FcDfuException {
            return FcDfuException(TYPE_DEVICE, errorCode)
        }

        @JvmStatic
        fun file(errorCode: Int, cause: Throwable? = null): FcDfuException {
            return FcDfuException(TYPE_FILE, errorCode, null, cause)
        }

        /**
         * Only the OTA stage carries extra message text, and it takes no cause.
         */
        @JvmStatic
        fun otaError(errorCode: Int, message: String?): FcDfuException {
            return FcDfuException(TYPE_OTA, errorCode, message)
        }
    }
}
