/*
 * Subclasses Gson's TypeToken to carry NoticeUpdateModel as a Type for parsing.
 */
package com.example.mylibrary

import com.example.model.NoticeUpdateModel
import com.google.gson.reflect.TypeToken

class NoticeUpdateToken : TypeToken<NoticeUpdateModel>()
