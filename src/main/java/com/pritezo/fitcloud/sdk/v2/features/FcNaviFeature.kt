package com.pritezo.fitcloud.sdk.v2.features

import androidx.annotation.CheckResult
import com.pritezo.fitcloud.sdk.v2.model.navi.FcNaviApp
import com.pritezo.fitcloud.sdk.v2.model.navi.FcNaviDirection
import com.pritezo.fitcloud.sdk.v2.model.navi.FcNaviType
import if_.a_2
import if_.o_2

/**
 * 导航功能
 */
interface FcNaviFeature {

    /**
     * Distances are whole metres and times are whole seconds, both as Int. observerExitNavi is
     * typed o_2<*>, so treat its emissions only as a signal that the watch has left navigation.
     */
    @CheckResult
    fun arriveDest(): a_2

    /**
     * 设置剩余距离   单位：米
     */
    @CheckResult
    fun setRemainDistance(distanceMeters: Int): a_2

    /**
     * 设置剩余时间   单位：秒
     */
    @CheckResult
    fun setRemainTime(timeSeconds: Int): a_2

    /**
     * 设置导航指引文字
     */
    @CheckResult
    fun setGuideText(text: String): a_2

    /**
     * 设置导航方向
     */
    @CheckResult
    fun setNaviDirection(direction: FcNaviDirection): a_2

    /**
     * 退出导航
     */
    @CheckResult
    fun exitNavi(): a_2


    /**
     * 传递导航信息
     */
    @CheckResult
    fun setNaviInfo(naviApp: FcNaviApp, naviType: FcNaviType): a_2


    /**
     * 手表退出导航
     */
    @CheckResult
    fun observerExitNavi(): o_2<*>


}
