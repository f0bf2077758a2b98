/*
 * Base class giving each data record a read-only Long timestamp.
 */
package com.pritezo.fitcloud.sdk.v2.model.data

abstract class FcTimestampData(val timestamp: Long)
