/*
 * Contract for a BaseView told the Google Fit status as a Boolean.
 */
package com.renlaren.personalmodule.view

import com.renlaren.baselib.base.view.BaseView

/**
 * @description:第三方平台链接
 */
interface PlatformConnectView:BaseView {
    fun onGoogleFitStatus(status :Boolean)
}
