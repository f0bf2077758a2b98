/*
 * Subclasses Gson's TypeToken so BaseModel<BaseDataModel> keeps its generic argument at runtime.
 */
package com.example.mylibrary

import com.example.model.BaseDataModel
import com.example.model.BaseModel
import com.google.gson.reflect.TypeToken

class BaseDataToken : TypeToken<BaseModel<BaseDataModel>>()
