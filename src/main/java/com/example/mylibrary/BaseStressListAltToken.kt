/*
 * Subclasses Gson's TypeToken so BaseModel<List<StressModel>> keeps its generics at runtime.
 */
package com.example.mylibrary

import com.example.model.BaseModel
import com.example.model.StressModel
import com.google.gson.reflect.TypeToken

class BaseStressListAltToken : TypeToken<BaseModel<List<StressModel>>>()
