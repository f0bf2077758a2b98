package com.pritezo.fitcloud.sdk.v2.features

import android.app.Activity
import com.pritezo.fitcloud.sdk.v2.model.sg.FcSensorGameInfo
import com.pritezo.fitcloud.sdk.v2.model.sg.FcSensorGameLanguage
import com.pritezo.fitcloud.sdk.v2.model.sg.FcSensorGames
import io.reactivex.rxjava3.core.Single

/**
 * 体感游戏功能
 */
interface FcSensorGameFeature {

    /**
     * 设置语言信息
     */
    fun setLanguage(language: FcSensorGameLanguage)

    /**
     * 设置用户信息
     *
     * @param userId 用户唯一标识
     * @param nickname 用户昵称
     * @param avatar 用户头像URL
     */
    fun setUserInfo(userId: String, nickname: String, avatar: String?)

    /**
     * 获取游戏列表
     * 注意：完成时不要忘记disposable，否则会内存泄露
     */
    fun requestGames(): Single<FcSensorGames>

    /**
     * 开始游戏
     */
    fun startGame(activity: Activity, info: FcSensorGameInfo)
}
