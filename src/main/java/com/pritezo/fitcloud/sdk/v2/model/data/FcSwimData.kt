/*
 * Holds one swim record: a style code plus trip, stroke, rate and efficiency counts.
 */
package com.pritezo.fitcloud.sdk.v2.model.data

class FcSwimData(
    @FcSwimStyle
    val style: Int,
    val trips: Int,
    val strokes: Int,
    val strokeRate: Int,
    val efficiency: Int
)
