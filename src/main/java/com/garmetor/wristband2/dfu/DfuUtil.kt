/*
 * Maps a thrown error to a two-element code pair {error code, sub error code}. Any throwable that
 * is not an FcDfuException yields {4, Int.MAX_VALUE}. An FcDfuException is classified first by its
 * errorType and then by its errorCode.
 */
package com.garmetor.wristband2.dfu

import com.pritezo.fitcloud.sdk.exception.FcDfuException

/**
 * Converts a DFU exception into error codes.
 *
 * return int array: {error code, sub error code}
 */
fun dfuExceptionConvert(e: Throwable): IntArray {
    // Int.MAX_VALUE means no specific sub code and survives whenever an errorCode matches no
    // listed case.
    var subErrorCode = Int.MAX_VALUE
    // Stays 4 for non-FcDfuException input and for an errorType that matches no branch.
    var errorCode = 4
    if (e is FcDfuException) {
        when (e.errorType) {
            // Mode codes 1 and 2 give {0, 0} and {0, 1}; any other mode code gives {1,
            // Int.MAX_VALUE}, sharing main code 1 with file errors.
            FcDfuException.TYPE_MODE -> {
                when (e.errorCode) {
                    1 -> {
                        errorCode = 0
                        subErrorCode = 0
                    }
                    2 -> {
                        errorCode = 0
                        subErrorCode = 1
                    }
                    else -> {
                        errorCode = 1
                    }
                }
            }
            FcDfuException.TYPE_FILE -> {
                when (e.errorCode) {
                    // File sub codes are not the errorCode itself: 2 gives 4, while 3, 4 and 5
                    // give 1, 2 and 3.
                    2 -> {
                        errorCode = 1
                        subErrorCode = 4
                    }
                    3 -> {
                        errorCode = 1
                        subErrorCode = 1
                    }
                    4 -> {
                        errorCode = 1
                        subErrorCode = 2
                    }
                    5 -> {
                        errorCode = 1
                        subErrorCode = 3
                    }
                    else -> {
                        errorCode = 1
                    }
                }
            }
            // Matches the literal type 3; if a named constant above also equals 3, that earlier
            // branch wins, since when takes the first match.
            3 -> {
                when (e.errorCode) {
                    1 -> {
                        errorCode = 2
                        subErrorCode = 1
                    }
                    2 -> {
                        errorCode = 2
                        subErrorCode = 2
                    }
                    3 -> {
                        errorCode = 2
                        subErrorCode = 3
                    }
                    4 -> {
                        errorCode = 2
                        subErrorCode = 4
                    }
                    else -> {
                        errorCode = 2
                    }
                }
            }
            FcDfuException.TYPE_DEVICE -> {
                when (e.errorCode) {
                    1 -> {
                        errorCode = 3
                        subErrorCode = 0
                    }
                    2 -> {
                        errorCode = 3
                        subErrorCode = 1
                    }
                    else -> {
                        errorCode = 3
                    }
                }
            }
            // OTA errors keep main code 4 and pass errorCode through as the sub code, so errorCode
            // 7 gives {4, 7}.
            FcDfuException.TYPE_OTA -> {
                subErrorCode = e.errorCode
            }
        }
    }
    return intArrayOf(errorCode, subErrorCode)
}
