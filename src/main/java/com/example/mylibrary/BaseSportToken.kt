/*
 * Subclasses Gson's TypeToken so BaseModel<SportModel> keeps its generic argument at runtime.
 */
package com.example.mylibrary

import com.example.model.BaseModel
import com.example.model.SportModel
import com.google.gson.reflect.TypeToken

class BaseSportToken : TypeToken<BaseModel<SportModel>>()
