package com.renlaren.iotlib.sync

import com.google.gson.reflect.TypeToken
import com.pritezo.fitcloud.sdk.v2.model.data.FcSleepItem

/**
 * Carries List<FcSleepItem>; the other FcSleepItem tokens carry the identical type.
 * Stands for the cached evening sleep, read in DeviceSyncCallback.onSleepData to merge an evening segment before midnight.
 */
class FcSleepCacheBeforeMidnightTypeToken:TypeToken<List<FcSleepItem>>()
