/*
 * Covers messaging between phone and watch: observerMessage streams FcMessageInfo, while the other
 * methods send notifications, find-device ringing, camera state, music info and replies, each as a
 * Completable. The replay methods and stopFindPhone respond to requests arriving from the device
 * side rather than starting an action from the phone.
 */
package com.pritezo.fitcloud.sdk.v2.features

import androidx.annotation.CheckResult
import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageInfo
import com.pritezo.fitcloud.sdk.v2.model.message.FcMusicState
import com.pritezo.fitcloud.sdk.v2.model.message.FcNotificationType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface FcMessageFeature {

    @CheckResult
    fun observerMessage(): Observable<FcMessageInfo>

    /**
     * 通知手机有消息时需要调用此方法，内部会通知手环端。
     *
     * @param type  通知类型
     * @param name 称呼、联系人
     * @param content 消息内容
     */
    @CheckResult
    fun sendNotification(@FcNotificationType type: Int, name: String?, content: String?): Completable

    /**
     * 寻找手表功能(响铃)
     */
    @CheckResult
    fun findDevice(): Completable

    /**
     * 寻找手表功能(停止响铃)
     */
    @CheckResult
    fun stopFindDevice(): Completable

    /**
     * 回复设备端的找手机请求
     */
    @CheckResult
    fun replayFindPhone(): Completable

    /**
     * 回复设备端的挂断短信请求
     */
    @CheckResult
    fun replayHangUpSms(success: Boolean): Completable

    /**
     * Unlike findDevice and stopFindDevice, which ring the watch, this and replayFindPhone concern
     * the watch searching for the phone.
     */
    @CheckResult
    fun stopFindPhone(): Completable

    /**
     * 此接口控制相机的状态
     */
    @CheckResult
    fun setCameraStatus(enterCameraApp: Boolean): Completable

    /**
     * 外设音源通讯
     */
    @CheckResult
    fun setMusicInfo(title: String, artist: String, duration: Long): Completable

    /**
     * 外设音源通讯
     * @param state 取值 MUSIC_STATE_XXX
     */
    @CheckResult
    fun setMusicState(@FcMusicState state: Int, position: Long, speed: Float): Completable

}
