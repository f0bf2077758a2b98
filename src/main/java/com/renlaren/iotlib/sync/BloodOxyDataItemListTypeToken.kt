/*
 * Captures the List<BloodOxyDataItem> generic type so Gson can deserialise a JSON array into that
 * list.
 */
package com.renlaren.iotlib.sync

import com.renlaren.databaselib.bean.BloodOxyDataItem
import com.google.gson.reflect.TypeToken

class BloodOxyDataItemListTypeToken:TypeToken<List<BloodOxyDataItem>>()
