/*
 * Stores and reads the incoming-call alert settings for the current user and for the device tag
 * from DeviceObserver's pendingTag, and reports the results to an InCallView. save sends a
 * PhoneSettingBean through the SDK. Only after a true result does it write two local SettingRecord
 * rows, and it registers phone listeners when enabled. Each getter passes a lambda to
 * startAsyncTask that turns the tag into a value, and a second lambda that delivers that value to
 * the view. phoneTask keeps the SDK request id so the callbacks can release it.
 */
package com.renlaren.devicemodule.presenter

import android.text.TextUtils
import json.JsonUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.devicemodule.bean.MsgDataModel
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.service.PhoneReceiver
import com.renlaren.devicemodule.service.PhoneStateMonitor
import com.renlaren.devicemodule.view.InCallView
import com.renlaren.iotlib.bean.NotificationSwitchBean
import com.renlaren.iotlib.bean.PhoneSettingBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.reslib.R
import app.sdk.SdkManager
import entity.SettingRecord
import appcontext.AppContextHolder
import com.google.gson.reflect.TypeToken

class InCallPresenter(inCallView: InCallView) : DeviceBasePresenter<InCallView>(inCallView) {
    /**
     * Request id from setPhoneInCallSetting; both callback branches pass it to releaseRequest. It
     * stays 0 until save has been called.
     */
    private var phoneTask: Long = 0

    /**
     * 保存来电设置
     */
    fun save(
        enable: Boolean, isShow: Boolean,
        bean: NotificationSwitchBean?
    ) {
        // The bean carries the main switch, the contact display flag and the per-app switches, and
        // a null bean is forwarded as is.
        val settingBean = PhoneSettingBean()
        settingBean.isPhoneOpen = enable
        settingBean.isContact = isShow
        settingBean.notification = bean

        phoneTask = SdkManager.getInstance().fitCloudSdk.setPhoneInCallSetting(
            settingBean,
            object : ResultCallback<Boolean> {
                // On failure nothing is written locally and no listener is registered.
                override fun onFail(code: Int) {
                    baseView.showMessage(R.string.str_save_fail)
                    SdkManager.getInstance().fitCloudSdk.releaseRequest(phoneTask)
                }

                override fun onSuccess(data: Boolean?) {
                    // A null result is treated like false, so the local save is skipped, but the
                    // request is still released below.
                    if (data ?: false) {
                        // The first lambda writes both records for the tag and returns the id from
                        // the second save, which the next lambda does not use.
                        startAsyncTask(DeviceObserver.getInstance().pendingTag,
                            { a -> saveEvent(a, isShow, enable) },
                            { a: Long? ->
                                // 开启时注册来电监听
                                if (enable) {
                                    // Listeners are registered only when the switch is being
                                    // turned on and phone permission is granted; otherwise the
                                    // method only logs.
                                    if (PermissionUtils.isPhoneEnable(
                                            AppContextHolder.getInstance().application
                                        )
                                    ) {
                                        run {
                                            PhoneReceiver.register(AppContextHolder.getInstance().application)
                                            PhoneStateMonitor.getInstance().registerPhoneListener()
                                        }
                                    } else {
                                        LogUtils.log(LogUtils.level, "InCallPresenter", "来电权限没打开")
                                    }
                                }
                            })
                    }
                    // The request is released after any success callback, whether data was true or
                    // not.
                    SdkManager.getInstance().fitCloudSdk.releaseRequest(
                        phoneTask
                    )
                }
            })
    }

    override fun release() {
    }

    /**
     * Writes one row per flag under the same user and device tag, with keys matching those read by
     * getContactStatus and getPhoneStatus. Only the second save's result is returned.
     */
    private fun saveEvent(tag: String, isShow: Boolean, enable: Boolean): Long {
        val userId: String = currentUserId

        // 保存到本地
        val recordContact = SettingRecord()
        recordContact.userId = userId
        recordContact.mac = tag
        recordContact.key = "setting_phone_contact"
        recordContact.value = JsonUtils.toJson(isShow)
        SettingImpl.saveSetting(recordContact)

        val record = SettingRecord()
        record.userId = userId
        record.mac = tag
        record.key = "setting_phone_call"
        record.value = JsonUtils.toJson(enable)
        return SettingImpl.saveSetting(record)
    }

    /**
     * 获取通话状态
     */
    fun getPhoneStatus() {
        startAsyncTask(
            DeviceObserver.getInstance().pendingTag,
            { a: String? ->
                var isPhone: Boolean? = null
                // A null tag produces null, which the view receives as false.
                if (a != null) {
                    val userId: String = currentUserId

                    val record = SettingImpl.getSetting(userId, a, "setting_phone_call")
                    var flag: Boolean = false
                    // A missing or empty record leaves flag false.
                    if (record == null || TextUtils.isEmpty(record.value)) {
                        // 没缓存，说明没开启
                    } else {
                        flag = JsonUtils.fromJson<Boolean>(
                            record.value,
                            object : TypeToken<Boolean>() {
                            }.type)
                    }
                    // Reports true only if the stored switch is on and phone permission is granted
                    // now. For example, a stored true with permission revoked gives false.
                    isPhone = (flag && PermissionUtils.isPhoneEnable(
                        baseView.attachContext()
                    ))
                }
                isPhone
            },
            { a: Boolean? -> baseView.onPhoneStatus(a == true) })
    }

    /**
     * 获取来电提醒联系人设置
     */
    fun getContactStatus() {
        startAsyncTask(DeviceObserver.getInstance().pendingTag,
            { a: String? ->
                var flag: Boolean? = null
                if (a != null) {
                    val userId: String = currentUserId
                    val record = SettingImpl.getSetting(
                        userId,
                        a,
                        "setting_phone_contact"
                    )
                    // A missing or empty record gives false.
                    var isShow = false
                    if (!(record == null || TextUtils.isEmpty(record.value))) {
                        val value = JsonUtils.fromJson<Boolean>(
                            record.value,
                            object : TypeToken<Boolean>() {
                            }.type)
                        isShow = value
                    }
                    flag = isShow
                }
                flag
            },
            { a: Boolean? -> baseView.onContactStatus(a == true) })
    }

    /**
     * 获取app提醒设置
     */
    fun getAppNotice() {
        startAsyncTask(
            DeviceObserver.getInstance().pendingTag,
            { a ->
                val userId: String = currentUserId
                // The tag is used here without the null check the other getters make.
                val record = SettingImpl.getSetting(
                    userId, a, "setting_message"
                )
                // If nothing is stored, the bean below keeps its default field values.
                var model: List<MsgDataModel> = emptyList()
                if (record == null || TextUtils.isEmpty(record.value)) {
                    // 没缓存，说明没开启
                } else {
                    model = JsonUtils.fromJson(
                        record.value,
                        object : TypeToken<List<MsgDataModel>>() {
                        }.type)
                }

                val bean: NotificationSwitchBean = NotificationSwitchBean()
                // Each entry's appId selects which switch field to set. Ids not listed are
                // ignored, and a later entry with the same id overwrites an earlier one.
                for (dataModel in model) {
                    when (dataModel.appId) {
                        4 -> bean.isSms = dataModel.isOpen
                        5 -> bean.isQq = dataModel.isOpen
                        6 -> bean.isWechat = dataModel.isOpen
                        8 -> bean.isTwitter = dataModel.isOpen
                        12 -> bean.isWhatsapp = dataModel.isOpen
                        13 -> bean.isLine = dataModel.isOpen
                        14 -> bean.isFacebookMessenger = dataModel.isOpen
                        15 -> bean.isKaoKao = dataModel.isOpen
                        16 -> bean.isSkype = dataModel.isOpen
                    }
                }
                // A bean is always returned, so the view's onAppStatus runs whenever this lambda
                // completes.
                bean
            },
            { a: NotificationSwitchBean? ->
                if (a != null) baseView.onAppStatus(a)
            })
    }
}
