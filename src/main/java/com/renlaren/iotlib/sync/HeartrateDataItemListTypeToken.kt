/*
 * Captures the List<HeartrateDataItem> generic type so Gson can deserialise a JSON array into that
 * list.
 */
package com.renlaren.iotlib.sync

import com.renlaren.databaselib.bean.HeartrateDataItem
import com.google.gson.reflect.TypeToken

class HeartrateDataItemListTypeToken:TypeToken<List<HeartrateDataItem>>()
