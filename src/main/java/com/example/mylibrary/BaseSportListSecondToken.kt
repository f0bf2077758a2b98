/*
 * Subclasses Gson's TypeToken so BaseModel<List<SportModel>> keeps its generics at runtime.
 */
package com.example.mylibrary

import com.example.model.BaseModel
import com.example.model.SportModel
import com.google.gson.reflect.TypeToken

class BaseSportListSecondToken : TypeToken<BaseModel<List<SportModel>>>()
