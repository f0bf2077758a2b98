package com.pritezo.fitcloud.sdk.v2.features

import androidx.annotation.CheckResult
import com.pritezo.fitcloud.sdk.v2.model.navi.FcNaviApp
import com.pritezo.fitcloud.sdk.v2.model.navi.FcNaviDirection
import com.pritezo.fitcloud.sdk.v2.model.navi.FcNaviType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * 导航功能
 */
interface FcNaviFeature {

    /**
     * Distances are whole metres and times are whole seconds, both as Int. observerExitNavi is
     * typed Observable<*>, so treat its emissions only as a signal that the watch has left navigation.
     */
    @CheckResult
    fun arriveDest(): Completable

    /**
     * 设置剩余距离   单位：米
     */
    @CheckResult
    fun setRemainDistance(distanceMeters: Int): Completable

    /**
     * 设置剩余时间   单位：秒
     */
    @CheckResult
    fun setRemainTime(timeSeconds: Int): Completable

    /**
     * 设置导航指引文字
     */
    @CheckResult
    fun setGuideText(text: String): Completable

    /**
     * 设置导航方向
     */
    @CheckResult
    fun setNaviDirection(direction: FcNaviDirection): Completable

    /**
     * 退出导航
     */
    @CheckResult
    fun exitNavi(): Completable


    /**
     * 传递导航信息
     */
    @CheckResult
    fun setNaviInfo(naviApp: FcNaviApp, naviType: FcNaviType): Completable


    /**
     * 手表退出导航
     */
    @CheckResult
    fun observerExitNavi(): Observable<*>


}
