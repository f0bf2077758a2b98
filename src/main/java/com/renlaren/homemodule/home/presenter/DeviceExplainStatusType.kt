/*
 * Gson type token that lets JSON be parsed back into a Boolean.
 */
package com.renlaren.homemodule.home.presenter

import com.google.gson.reflect.TypeToken

class DeviceExplainStatusType : TypeToken<Boolean>()
