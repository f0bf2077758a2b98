/*
 * Captures the generic List<HRVItem> type so Gson can deserialize lists.
 */
package com.renlaren.baseframe.service

import com.renlaren.databaselib.bean.HRVItem
import com.google.gson.reflect.TypeToken

class HrvDataTypeToken : TypeToken<List<HRVItem>>()
