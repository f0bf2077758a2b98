/*
 * Immutable hourly weather record; the timestamp, weather code and temperature are required, and
 * the other fields default to zero.
 */
package com.pritezo.fitcloud.sdk.v2.model.settings

data class FcWeatherHour(
        /**
         * 时间戳
         */
        val timestamp: Long,
        val weatherCode: Int,
        val temperature: Int,
        /**
         * 风级
         */
        val windForce: Int = 0,
        /**
         * 紫外线
         */
        val ultraviolet: Int = 0,
        /**
         * 能见度 单位 m
         */
        val visibilityMeters: Int = 0
)
