/*
 * Application base whose subclasses supply device disconnect, login navigation and logout
 * prompting.
 */
package com.renlaren.baseframe

import android.app.Application

abstract class BaseApplication : Application() {
    abstract fun disconnectDevice()
    abstract fun toLogin()
    abstract fun onLoginOutTips()
}
