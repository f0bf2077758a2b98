/*
 * Subclassing Gson's TypeToken keeps List<SleepDataItem> available for Gson deserialization.
 */
package com.renlaren.homemodule.home.sleep

import com.renlaren.databaselib.bean.SleepDataItem
import com.google.gson.reflect.TypeToken

class SleepDataListTypeToken :TypeToken<List<SleepDataItem>>(){
}
