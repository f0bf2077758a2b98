/*
 * Captures the generic List<SleepDataItem> type so Gson can deserialize lists.
 */
package com.renlaren.baseframe.service

import com.renlaren.databaselib.bean.SleepDataItem
import com.google.gson.reflect.TypeToken

class SleepDataTypeToken : TypeToken<List<SleepDataItem>>()
