/*
 * Captures the HrZoneInfoBean type as a Gson TypeToken for deserialising a single JSON object.
 */
package com.renlaren.iotlib.sync

import com.renlaren.databaselib.bean.HrZoneInfoBean
import com.google.gson.reflect.TypeToken

class CreekHrZoneInfoTypeToken:TypeToken<HrZoneInfoBean>()
