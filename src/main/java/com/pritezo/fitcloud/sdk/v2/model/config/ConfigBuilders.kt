/*
 * Gives each config with a fixed byte layout a toBuilder that starts a new Builder from the
 * config's bytes; @file:JvmName lets Java call these as static ConfigBuilders.toBuilder(config)
 * overloads.
 */
@file:JvmName("ConfigBuilders")
@file:Suppress("DEPRECATION")

package com.pritezo.fitcloud.sdk.v2.model.config

/** A builder starting from this config's bytes, so unset values keep theirs. */
fun FcNotificationConfig.toBuilder() = FcNotificationConfig.Builder(bytes)

/**
 * Calling only setStart on this Builder leaves the flags and end time as the config had them.
 */
fun FcDNDConfig.toBuilder() = FcDNDConfig.Builder(bytes)

fun FcSedentaryConfig.toBuilder() = FcSedentaryConfig.Builder(bytes)

fun FcTurnWristLightingConfig.toBuilder() = FcTurnWristLightingConfig.Builder(bytes)

fun FcFunctionConfig.toBuilder() = FcFunctionConfig.Builder(bytes)

fun FcHealthMonitorConfig.toBuilder() = FcHealthMonitorConfig.Builder(bytes)

fun FcDrinkWaterConfig.toBuilder() = FcDrinkWaterConfig.Builder(bytes)

fun FcWomenHealthConfig.toBuilder() = FcWomenHealthConfig.Builder(bytes)

fun FcHeartRateAlarmConfig.toBuilder() = FcHeartRateAlarmConfig.Builder(bytes)
