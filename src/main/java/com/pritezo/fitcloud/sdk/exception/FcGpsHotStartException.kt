/*
 * Fails a GPS hot start; errorCode gives the cause, three codes named below.
 */
package com.pritezo.fitcloud.sdk.exception

class FcGpsHotStartException(val errorCode: Int) : FcException("gps hot start error:$errorCode") {
    companion object {
        const val ERROR_DISCONNECTED = 1
        const val ERROR_NOT_SUPPORT = 2
        const val ERROR_UPDATING = 5
    }
}
