/*
 * Captures the List<SleepDataItem> generic type so Gson can deserialise a JSON array into that
 * list.
 */
package com.renlaren.iotlib.sync

import com.renlaren.databaselib.bean.SleepDataItem
import com.google.gson.reflect.TypeToken

class SleepDataItemListTypeToken:TypeToken<List<SleepDataItem>>()
