/*
 * Reports a temperature measurement status as an error, keeping the status given.
 */
package com.pritezo.fitcloud.sdk.exception

class FcTemperatureRealTimeException(val status: Int) : FcException("temperature measure status:$status")
