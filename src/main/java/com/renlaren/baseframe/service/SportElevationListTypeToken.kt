package com.renlaren.baseframe.service

import com.google.gson.reflect.TypeToken

/**
 * Keeps List<Int> for Gson (a sport's elevation samples); same type as SportKmPaceListTypeToken and SportMiPaceListTypeToken.
 */
class SportElevationListTypeToken : TypeToken<List<Int>>()
