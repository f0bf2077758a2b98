/*
 * Subclasses Gson's TypeToken to carry DialPhotoParseModel as a Type for parsing.
 */
package com.example.mylibrary

import com.example.model.DialPhotoParseModel
import com.google.gson.reflect.TypeToken

class DialPhotoParseToken : TypeToken<DialPhotoParseModel>()
