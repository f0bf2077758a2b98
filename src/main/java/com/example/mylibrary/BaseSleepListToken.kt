/*
 * Subclasses Gson's TypeToken so BaseModel<List<SleepModel>> keeps its generics at runtime.
 */
package com.example.mylibrary

import com.example.model.BaseModel
import com.example.model.SleepModel
import com.google.gson.reflect.TypeToken

class BaseSleepListToken : TypeToken<BaseModel<List<SleepModel>>>()
