package com.renlaren.iotlib.sync

import com.google.gson.reflect.TypeToken
import com.pritezo.fitcloud.sdk.v2.model.data.FcSleepItem

/**
 * Carries List<FcSleepItem>; the other FcSleepItem tokens carry the identical type.
 * Stands for a stored SleepData's items2 (its evening part), read in DeviceSyncCallback.onSleepData.
 */
class SleepDataItems2TypeToken:TypeToken<List<FcSleepItem>>()
