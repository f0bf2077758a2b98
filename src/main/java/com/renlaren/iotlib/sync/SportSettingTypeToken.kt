/*
 * Captures the SportSetting type as a Gson TypeToken for deserialising a single JSON object.
 */
package com.renlaren.iotlib.sync

import com.renlaren.baseframe.bean.SportSetting
import com.google.gson.reflect.TypeToken

class SportSettingTypeToken:TypeToken<SportSetting>()
