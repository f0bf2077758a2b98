package com.renlaren.baseframe.service

import com.google.gson.reflect.TypeToken

/**
 * Keeps List<Int> for Gson (a sport's per-km paces); same type as SportMiPaceListTypeToken and SportElevationListTypeToken.
 */
class SportKmPaceListTypeToken : TypeToken<List<Int>>()
