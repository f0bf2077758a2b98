package com.garmetor.wristband2.bean

/** Why a connection failed, whether the connector tries again and how often it has tried. */
class ConnectionError(
    val throwable: Throwable,
    val retryContinue: Boolean,
    val retryNumber: Int,
    val bleScanException: Exception?
)
