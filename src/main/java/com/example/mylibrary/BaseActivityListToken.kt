/*
 * Subclasses Gson's TypeToken so BaseModel<List<ActivityModel>> keeps its generics at runtime.
 */
package com.example.mylibrary

import com.example.model.ActivityModel
import com.example.model.BaseModel
import com.google.gson.reflect.TypeToken

class BaseActivityListToken : TypeToken<BaseModel<List<ActivityModel>>>()
