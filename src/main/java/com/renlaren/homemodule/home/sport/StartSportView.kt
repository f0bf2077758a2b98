package com.renlaren.homemodule.home.sport

import com.renlaren.baselib.base.view.BaseView

/**
 * 类描述：用户运动页面
 *
 */
interface StartSportView : BaseView {

    /**
     * 打开GPS
     */
    fun openGps()

    /**
     * 打开定位权限
     */
    fun openLocationPermisson()

    /**
     * 真实的开始
     */
    fun reallyStart()
}
