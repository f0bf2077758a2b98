/*
 * Subclasses Gson's TypeToken to carry UpgradeModel as a Type for parsing.
 */
package com.example.mylibrary

import com.example.model.UpgradeModel
import com.google.gson.reflect.TypeToken

class UpgradeToken : TypeToken<UpgradeModel>()
