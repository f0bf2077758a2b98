/*
 * A timestamped GPS track of items, tied to a sportId that may be null.
 */
package com.pritezo.fitcloud.sdk.v2.model.data

class FcGpsData(timestamp: Long, val sportId: String?, val items: List<FcGpsItem>) : FcTimestampData(timestamp)
