/*
 * Subclasses Gson's TypeToken so BaseModel<List<OxygenModel>> keeps its generics at runtime.
 */
package com.example.mylibrary

import com.example.model.BaseModel
import com.example.model.OxygenModel
import com.google.gson.reflect.TypeToken

class BaseOxygenListAltToken: TypeToken<BaseModel<List<OxygenModel>>>()
