/*
 * Subclasses Gson's TypeToken to carry EventReportModel as a Type for parsing.
 */
package com.example.mylibrary

import com.example.model.EventReportModel
import com.google.gson.reflect.TypeToken

class EventReportToken : TypeToken<EventReportModel>()
