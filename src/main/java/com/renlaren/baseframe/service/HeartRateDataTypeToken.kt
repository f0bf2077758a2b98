/*
 * Captures the generic List<HeartrateDataItem> type so Gson can deserialize lists.
 */
package com.renlaren.baseframe.service

import com.renlaren.databaselib.bean.HeartrateDataItem
import com.google.gson.reflect.TypeToken

class HeartRateDataTypeToken : TypeToken<List<HeartrateDataItem>>()
