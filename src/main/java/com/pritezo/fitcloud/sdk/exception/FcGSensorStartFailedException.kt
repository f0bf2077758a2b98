/*
 * Signals that the g-sensor could not start; carries no code.
 */
package com.pritezo.fitcloud.sdk.exception

class FcGSensorStartFailedException : FcException("g-sensor start failed")
