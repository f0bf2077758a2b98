@file:JvmName("DeviceInfoFeatures")

package com.pritezo.fitcloud.sdk.v2.model.config

/** The device lacks [feature] (a simulated device lacks every feature). */
fun FcDeviceInfo.isUnSupportFeature(feature: Int): Boolean = !isSupportFeature(feature)
