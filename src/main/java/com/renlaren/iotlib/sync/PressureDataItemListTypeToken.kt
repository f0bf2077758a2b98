/*
 * Captures the List<PressureDataItem> generic type so Gson can deserialise a JSON array into that
 * list.
 */
package com.renlaren.iotlib.sync

import com.renlaren.databaselib.bean.PressureDataItem
import com.google.gson.reflect.TypeToken

class PressureDataItemListTypeToken:TypeToken<List<PressureDataItem>>()
