/*
 * Subclasses Gson's TypeToken so BaseModel<List<HrvModel>> keeps its generics at runtime.
 */
package com.example.mylibrary

import com.example.model.BaseModel
import com.example.model.HrvModel
import com.google.gson.reflect.TypeToken

class BaseHrvListToken : TypeToken<BaseModel<List<HrvModel>>>()
