/*
 * Subclasses Gson's TypeToken to carry DialParseModel as a Type for parsing.
 */
package com.example.mylibrary

import com.example.model.DialParseModel
import com.google.gson.reflect.TypeToken

class DialParseToken : TypeToken<DialParseModel>()
