/*
 * Screen contract: show a message or loading dialog from a String or Int, dismiss it, and supply
 * its Context and a nullable Application.
 */
package com.renlaren.baselib.base.view

import android.app.Application
import android.content.Context

interface BaseView {
    fun showMessage(message: String)

    fun showMessage(message: Int)

    fun showLoading()

    fun showLoading(message: Int)

    fun showLoading(message: String)

    fun dismissDialog()

    fun attachContext(): Context

    fun attachApplication(): Application?
}
