/*
 * Reads per-device switch settings for the signed-in user and combines them with system permission
 * checks. Both methods look up the current user, then that user's current device, then a setting
 * row keyed by user id, device MAC address and a setting name, and parse its stored JSON value as
 * a Boolean. A missing user, device, setting or empty value counts as off. A switch stored as on
 * is still reported as off when the matching system permission is not granted.
 */
package com.renlaren.devicemodule.utils

import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.iotlib.bean.PhoneSettingBean
import com.google.gson.reflect.TypeToken
import appcontext.AppContextHolder
import json.JsonUtils

object SwitchStatusUtils {

    /**
     * 获取电话开关，打开来电状态
     */
    fun getPhoneStatus(): PhoneSettingBean {
        // Returned even when no user or device is found, with its fields left untouched.
        val phoneSettingBean = PhoneSettingBean()
        AppContextHolder.getInstance().user?.let { user ->
            DeviceImpl.getCurrentDevice(user.getUserId())?.let { device ->
                val phoneSetting = SettingImpl.getSetting(
                    user.getUserId(),
                    device.macAddress,
                    "setting_phone_call"
                )
                var phoneOpen: Boolean = if (phoneSetting?.value.isNullOrEmpty()) {
                    false
                } else {
                    val type = object : TypeToken<Boolean>() {}.type
                    JsonUtils.fromJson(phoneSetting?.value, type)
                }
                // The phone switch is reported as on only when PermissionUtils.isPhoneEnable also
                // passes; the contact switch below gets no such check.
                if (phoneOpen) {
                    val context = AppContextHolder.getInstance().application
                    phoneOpen = PermissionUtils.isPhoneEnable(context)
                }
                phoneSettingBean.isPhoneOpen = phoneOpen
                val contactSetting = SettingImpl.getSetting(
                    user.getUserId(),
                    device.macAddress,
                    "setting_phone_contact"
                )
                val contact: Boolean = if (contactSetting?.value.isNullOrEmpty()) {
                    false
                } else {
                    val type = object : TypeToken<Boolean>() {}.type
                    JsonUtils.fromJson(contactSetting?.value, type)
                }
                phoneSettingBean.isContact = contact
            }
        }
        return phoneSettingBean
    }

    /**
     * 获取通知开关，打开来电状态
     */
    fun isNotifyOpen(): Boolean {
        var isOpen = false
        AppContextHolder.getInstance().user?.let { user ->
            DeviceImpl.getCurrentDevice(user.getUserId())?.let { device ->
                val setting = SettingImpl.getSetting(
                    user.getUserId(),
                    device.macAddress,
                    "setting_notification"
                )
                isOpen = if (setting?.value.isNullOrEmpty()) {
                    false
                } else {
                    val type = object : TypeToken<Boolean>() {}.type
                    JsonUtils.fromJson(setting?.value, type)
                }
            }
        }
        // Example: a stored value of true with notification listener access disabled yields false,
        // while a stored false never reaches the permission check.
        if (isOpen) {//该开关已打开，进一步判断系统权限是否开启
            val context = AppContextHolder.getInstance().application
            return PermissionUtils.notificationListenerEnable(context)
        }
        return false
    }
}
