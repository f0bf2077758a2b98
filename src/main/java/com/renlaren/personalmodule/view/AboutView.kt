/*
 * Contract for a BaseView that receives an AppInfoUtils.AppInfo object.
 */
package com.renlaren.personalmodule.view

import com.renlaren.baselib.base.utils.AppInfoUtils
import com.renlaren.baselib.base.view.BaseView

interface AboutView :BaseView{
    fun onAppInfo(appInfo: AppInfoUtils.AppInfo)
}
