/*
 * Copies a connector error into a ConnectionError, passing throwable, retryContinue, retryNumber
 * and bleScanException positionally in that order, so the constructor's parameter order must
 * match.
 */
package com.garmetor.wristband2.internal

import com.garmetor.wristband2.bean.ConnectionError
import com.pritezo.wearkit.base.connector.ConnectorError
import io.reactivex.rxjava3.functions.Function

internal object ConnectionErrorMapper : Function<ConnectorError, ConnectionError> {
    override fun apply(it: ConnectorError): ConnectionError {
        return ConnectionError(
            it.throwable,
            it.retryContinue,
            it.retryNumber,
            it.bleScanException,
        )
    }
}
