/*
 * Subclasses Gson's TypeToken so BaseModel<List<NoiseModel>> keeps its generics at runtime.
 */
package com.example.mylibrary

import com.example.model.BaseModel
import com.example.model.NoiseModel
import com.google.gson.reflect.TypeToken

class BaseNoiseListAltToken : TypeToken<BaseModel<List<NoiseModel>>>()
