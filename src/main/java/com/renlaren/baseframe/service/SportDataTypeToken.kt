/*
 * Captures the generic List<SportDataItem> type so Gson can deserialize lists.
 */
package com.renlaren.baseframe.service

import com.renlaren.databaselib.bean.SportDataItem
import com.google.gson.reflect.TypeToken

class SportDataTypeToken : TypeToken<List<SportDataItem>>()
