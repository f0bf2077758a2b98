/*
 * Enum of eight lowercase sync categories, each spelled exactly as its constant name.
 */
package com.example.mylibrary

enum class SyncServerType {
    activity,
    hearRate,
    noise,
    pressure,
    sleep,
    spo,
    sport,
    hrv,
}
