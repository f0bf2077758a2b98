/*
 * Describes a connector failure together with its retry number, whether retries continue, and an
 * optional scan exception.
 */
package com.pritezo.wearkit.base.connector

import androidx.annotation.RestrictTo

class ConnectorError(
    val throwable: Throwable,
    val retryNumber: Int,
    val retryContinue: Boolean,
    val bleScanException: Exception? = null
) {

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun replaceThrowable(throwable: Throwable): ConnectorError {
        // An equal throwable returns this same instance; otherwise the copy keeps every other
        // field.
        if (this.throwable == throwable) return this
        return ConnectorError(
            throwable = throwable,
            retryNumber = retryNumber,
            retryContinue = retryContinue,
            bleScanException = bleScanException
        )
    }

}
