/*
 * Subclasses Gson's TypeToken so List<ScanDeviceModel> keeps its element type at runtime.
 */
package com.example.mylibrary

import com.example.model.ScanDeviceModel
import com.google.gson.reflect.TypeToken

class ScanDeviceModelListToken : TypeToken<List<ScanDeviceModel>>()
