package com.pritezo.wearkit.base.model.data

/** A record stamped with a time in seconds. */
interface ITimestampSeconds {
    val timestampSeconds: Long
}
