/*
 * Gson TypeToken that captures List<StepDataItem>, so the element type survives type erasure
 * during deserialization.
 */
package com.renlaren.baseframe.service

import com.renlaren.databaselib.bean.StepDataItem
import com.google.gson.reflect.TypeToken

class StepDataListType : TypeToken<List<StepDataItem>>()
