package com.renlaren.baseframe.service

import com.google.gson.reflect.TypeToken

/**
 * Keeps List<Int> for Gson; same type as SportIntListTypeToken6 and 8.
 */
class SportIntListTypeToken7 : TypeToken<List<Int>>()
