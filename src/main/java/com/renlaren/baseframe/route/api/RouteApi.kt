/*
 * Base contract: createService gives a class-name prefix, and getActivityIntent builds an intent
 * from it.
 */
package com.renlaren.baseframe.route.api

import android.content.Intent

interface RouteApi {

    fun createService(): String

    fun getActivityIntent(actPath: String): Intent
}
