/*
 * A TypeToken subclass that keeps the generic type List<StepDataItem?>? available to Gson at
 * runtime.
 */
package com.renlaren.baseframe.service

import com.renlaren.databaselib.bean.StepDataItem
import com.google.gson.reflect.TypeToken

class StepDataTypeToken : TypeToken<List<StepDataItem?>?>() {}
