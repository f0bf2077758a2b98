/*
 * Gson type token for parsing a JSON array into a List of Int.
 */
package com.renlaren.homemodule.home.presenter

import com.google.gson.reflect.TypeToken

class RefreshCardsType : TypeToken<List<Int>>()
