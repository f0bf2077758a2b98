package com.pritezo.fitcloud.sdk.v2.model.data

/** A game record: its time, game type, level reached, score and duration in seconds. */
class FcGameData(
    timestamp: Long,
    val type: Int,
    val level: Int,
    val score: Int,
    val duration: Int,
    val ranking: Int
) : FcTimestampData(timestamp) {

    /** A highest-score record: time in seconds. */
    constructor(type: Int, level: Int, ranking: Int, score: Int, duration: Int, seconds: Int) :
        this(seconds * 1000L, type, level, score, duration, ranking)
}
