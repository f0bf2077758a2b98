/*
 * Subclasses Gson's TypeToken to carry ScanDeviceModel as a Type for parsing.
 */
package com.example.mylibrary

import com.example.model.ScanDeviceModel
import com.google.gson.reflect.TypeToken

class ScanDeviceToken : TypeToken<ScanDeviceModel>()
