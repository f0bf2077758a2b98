/*
 * Keeps the phone-to-watch notification switches in step between local settings storage and the
 * watch SDK. getAppNotice turns the stored "setting_message" list of app id and on/off pairs into
 * a NotificationSwitchBean for the view. saveNoticeStatus builds that list back from the bean
 * after the SDK accepts it, so both methods must use the same id-to-field table.
 * notificationStatus reports the master switch from "setting_notification" combined with the
 * system notification listener permission. The handle of each SDK request sits in noticeTask and
 * is released in either callback.
 */
package com.renlaren.devicemodule.presenter

import app.sdk.SdkManager
import json.JsonUtils
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.devicemodule.bean.MsgDataModel
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.view.NotifySettingView
import com.renlaren.iotlib.bean.NotificationSwitchBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.reslib.R
import com.google.gson.reflect.TypeToken
import entity.SettingRecord
import appcontext.AppContextHolder

class NotifySettingPresenter(notifySettingView: NotifySettingView) : DeviceBasePresenter<NotifySettingView>(notifySettingView) {
    /**
     * Handle of the latest setNotification request; overwritten by each save and released in
     * onSuccess or onFail.
     */
    private var noticeTask: Long = 0L

    fun getAppNotice() {
        startAsyncTask(currentMac, {
            val setting = SettingImpl.getSetting(currentUserId, it, "setting_message")
            // An empty or missing value gives an empty list, so the returned bean keeps its
            // default fields.
            val bean = (if (setting?.value.isNullOrEmpty()) listOf<MsgDataModel>() else JsonUtils.fromJson<List<MsgDataModel>>(setting?.value, object : TypeToken<List<MsgDataModel>>() {}.type))
            NotificationSwitchBean().also { switch ->
                // Map each stored app id to its notification switch
                for (model in bean) {
                    // Entries are applied in list order, so a repeated id ends with its last
                    // value; -1 feeds isOthers, and any id not listed, such as 11 or 20, is
                    // ignored.
                    when (model.appId) {
                        4 -> {
                            switch.isSms = model.isOpen
                        }
                        5 -> {
                            switch.isQq = model.isOpen
                        }
                        6 -> {
                            switch.isWechat = model.isOpen
                        }
                        7 -> {
                            switch.isFacebook = model.isOpen
                        }
                        8 -> {
                            switch.isTwitter = model.isOpen
                        }
                        9 -> {
                            switch.isLinkedin = model.isOpen
                        }
                        10 -> {
                            switch.isInstageam = model.isOpen
                        }
                        12 -> {
                            switch.isWhatsapp = model.isOpen
                        }
                        13 -> {
                            switch.isLine = model.isOpen
                        }
                        14 -> {
                            switch.isFacebookMessenger = model.isOpen
                        }
                        15 -> {
                            switch.isKaoKao = model.isOpen
                        }
                        16 -> {
                            switch.isSkype = model.isOpen
                        }
                        17 -> {
                            switch.isEmail = model.isOpen
                        }
                        18 -> {
                            switch.isTele = model.isOpen
                        }
                        19 -> {
                            switch.isViber = model.isOpen
                        }
                        21 -> {
                            switch.isSnapChat = model.isOpen
                        }
                        -1 -> {
                            switch.isOthers = model.isOpen
                        }
                        else -> {}
                    }
                }
            }
        }, { it?.let { bean -> baseView.onAppStatus(bean) } })
    }

    fun notificationStatus() {
        startAsyncTask(currentMac, {
            // Worked cases: a stored "true" returns whether the notification listener is enabled
            // for the app, so with that permission off the view still gets false; a stored
            // "false", an empty value or no record gives false.
            SettingImpl.getSetting(currentUserId, it, "setting_notification")?.value?.takeIf { value -> value.isNotEmpty() }?.let {
                JsonUtils.fromJson<Boolean>(it, object : TypeToken<Boolean>() {}.type)
            }
                    ?.run {
                        if (this) {
                            PermissionUtils.notificationListenerEnable(AppContextHolder.getInstance().application)
                        } else {
                            false
                        }
                    } ?: false
        }, { baseView.onEnable(it == true) })
    }

    override fun release() {
    }

    /**
     * The enable flag is stored before the SDK call, even when the bean is null or the SDK later
     * fails.
     */
    fun saveNoticeStatus(enable: Boolean, notificationSwitchBean: NotificationSwitchBean?) {
        startAsyncTask(currentMac, {
            SettingImpl.saveSetting(SettingRecord().apply {
                userId = currentUserId
                mac = it
                key = "setting_notification"
                value = JsonUtils.toJson(enable)
            })
            // The phone contact switch is not set on this screen; it is copied from its own stored
            // setting, false when missing or empty, and put on the bean before the second block
            // sends it.
            val phoneSwitch = SettingImpl.getSetting(currentUserId, it, "setting_phone_contact")?.value?.takeIf { value -> value.isNotEmpty() }?.let { JsonUtils.fromJson<Boolean>(it, object : TypeToken<Boolean>() {}.type) }
                    ?: false
            notificationSwitchBean?.isPhone = phoneSwitch
        }, {
            // A null bean means nothing is sent and no handle is taken.
            notificationSwitchBean?.let { bean ->
                noticeTask = SdkManager.getInstance().fitCloudSdk.setNotification(bean, object : ResultCallback<Boolean?> {
                    override fun onSuccess(data: Boolean?) {
                        data?.let {
                            if (it) {
                                // Rebuilds the 17 id and state pairs that getAppNotice reads; only
                                // the ids matter to the reader, not their order, and isPhone is
                                // not part of this list.
                                ArrayList<MsgDataModel>().apply {
                                    add(MsgDataModel(4, bean.isSms))
                                    add(MsgDataModel(12, bean.isWhatsapp))
                                    add(MsgDataModel(13, bean.isLine))
                                    add(MsgDataModel(14, bean.isFacebookMessenger))
                                    add(MsgDataModel(15, bean.isKaoKao))
                                    add(MsgDataModel(8, bean.isTwitter))
                                    add(MsgDataModel(16, bean.isSkype))
                                    add(MsgDataModel(6, bean.isWechat))
                                    add(MsgDataModel(5, bean.isQq))
                                    add(MsgDataModel(17, bean.isEmail))
                                    add(MsgDataModel(7, bean.isFacebook))
                                    add(MsgDataModel(9, bean.isLinkedin))
                                    add(MsgDataModel(10, bean.isInstageam))
                                    add(MsgDataModel(21, bean.isSnapChat))
                                    add(MsgDataModel(19, bean.isViber))
                                    add(MsgDataModel(18, bean.isTele))
                                    add(MsgDataModel(-1, bean.isOthers))
                                }.let {
                                    // Written only when the SDK reports true; a null or false
                                    // result leaves the stored list unchanged.
                                    SettingImpl.saveSetting(SettingRecord().apply {
                                        key = "setting_message"
                                        value = JsonUtils.toJson(it)
                                        mac = DeviceObserver.getInstance().pendingTag
                                        userId = currentUserId
                                    })
                                }
                            }
                        }
                        SdkManager.getInstance().fitCloudSdk.releaseRequest(noticeTask)
                    }

                    override fun onFail(code: Int) {
                        // On failure the master flag saved by the first block stays stored while
                        // the list does not change.
                        baseView.showMessage(R.string.str_save_fail)
                        SdkManager.getInstance().fitCloudSdk.releaseRequest(noticeTask)
                    }
                })
            }
        })
    }
}
