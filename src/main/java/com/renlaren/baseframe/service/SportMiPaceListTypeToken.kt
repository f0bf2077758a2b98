package com.renlaren.baseframe.service

import com.google.gson.reflect.TypeToken

/**
 * Keeps List<Int> for Gson (a sport's per-mile paces); same type as SportKmPaceListTypeToken and SportElevationListTypeToken.
 */
class SportMiPaceListTypeToken : TypeToken<List<Int>>()
