package com.renlaren.baseframe.service

import com.renlaren.databaselib.bean.StepDataItem
import com.google.gson.reflect.TypeToken

/**
 * Keeps List<StepDataItem> at runtime so Gson can build typed elements.
 */
class StepDataTypeToken : TypeToken<List<StepDataItem>>()
