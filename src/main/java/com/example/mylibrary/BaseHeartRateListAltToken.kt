/*
 * Subclasses Gson's TypeToken so BaseModel<List<HeartRateModel>> keeps its generics at runtime.
 */
package com.example.mylibrary

import com.example.model.BaseModel
import com.example.model.HeartRateModel
import com.google.gson.reflect.TypeToken

class BaseHeartRateListAltToken : TypeToken<BaseModel<List<HeartRateModel>>>()
