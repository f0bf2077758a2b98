/*
 * Captures the generic List<PressureDataItem> type so Gson can deserialize lists.
 */
package com.renlaren.baseframe.service

import com.renlaren.databaselib.bean.PressureDataItem
import com.google.gson.reflect.TypeToken

class PressureDataTypeToken : TypeToken<List<PressureDataItem>>()
