package com.renlaren.baseframe.service

import com.google.gson.reflect.TypeToken

/**
 * Keeps List<Int> for Gson; same type as SportIntListTypeToken7 and 8.
 */
class SportIntListTypeToken6 : TypeToken<List<Int>>()
