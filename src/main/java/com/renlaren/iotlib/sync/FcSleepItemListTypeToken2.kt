/*
 * Captures the List<FcSleepItem> generic type so Gson can deserialise a JSON array of sleep items.
 */
package com.renlaren.iotlib.sync

import com.google.gson.reflect.TypeToken
import com.pritezo.fitcloud.sdk.v2.model.data.FcSleepItem

class FcSleepItemListTypeToken2:TypeToken<List<FcSleepItem>>()
