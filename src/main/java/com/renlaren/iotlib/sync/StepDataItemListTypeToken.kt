/*
 * Captures the List<StepDataItem> generic type so Gson can deserialise a JSON array into that
 * list.
 */
package com.renlaren.iotlib.sync

import com.renlaren.databaselib.bean.StepDataItem
import com.google.gson.reflect.TypeToken

class StepDataItemListTypeToken:TypeToken<List<StepDataItem>>()
