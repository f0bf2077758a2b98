/*
 * Captures the generic List<BloodOxyDataItem> type so Gson can deserialize lists.
 */
package com.renlaren.baseframe.service

import com.renlaren.databaselib.bean.BloodOxyDataItem
import com.google.gson.reflect.TypeToken

class BloodOxyDataTypeToken : TypeToken<List<BloodOxyDataItem>>()
