package com.pritezo.fitcloud.sdk.v2.model.data

/** One night (or nap): its items in time order. */
class FcSleepData(timestamp: Long, val items: List<FcSleepItem>) : FcTimestampData(timestamp)
