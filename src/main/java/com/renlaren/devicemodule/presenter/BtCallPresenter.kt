/*
 * Syncs the device's incoming-call setting through the SDK's creekSdk and mirrors each known state
 * into a local setting keyed device_bt_call_info for the current mac and user. Reads and writes go
 * through ResultCallback objects, so the view and the local copy change only when the SDK answers
 * with success. Bluetooth pairing status and contact permission are reported to the view
 * separately. pairBt starts pairing without waiting for a result.
 */
package com.renlaren.devicemodule.presenter

import app.sdk.SdkManager
import json.JsonUtils
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.devicemodule.view.BtCallView
import com.renlaren.iotlib.bean.PhoneSettingBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.reslib.R
import entity.SettingRecord

class BtCallPresenter(btCallView: BtCallView) : DeviceBasePresenter<BtCallView>(btCallView) {

    /**
     * 获取手机是否同步
     */
    fun getPhoneStatus() {
        SdkManager.getInstance().creekSdk.getPhoneInCallSetting(object : ResultCallback<PhoneSettingBean?> {
            override fun onSuccess(result: PhoneSettingBean?) {
                // A null result or a failure is ignored, leaving both the stored setting and the
                // view unchanged.
                if (result != null) {
                    val record = SettingRecord()
                    record.mac = currentMac
                    record.key = "device_bt_call_info"
                    record.userId = currentUserId
                    record.value = JsonUtils.toJson(result)
                    SettingImpl.saveSetting(record)

                    baseView.onPhoneStatus(result.isPhoneOpen)
                }
            }

            override fun onFail(errorCode: Int) {


            }
        })
    }

    /**
     * 设置通话提醒是否同步
     */
    fun setPhoneCall(isOpen: Boolean) {
        val phoneSettingBean = PhoneSettingBean()
        phoneSettingBean.isPhoneOpen = isOpen
        // The local copy is written only after the device accepts the change; it stores the
        // requested bean, because the returned Boolean is not read.
        SdkManager.getInstance().creekSdk.setPhoneInCallSetting(phoneSettingBean, object : ResultCallback<Boolean> {
            override fun onSuccess(result: Boolean?) {
                val record = SettingRecord()
                record.mac = currentMac
                record.key = "device_bt_call_info"
                record.userId = currentUserId
                record.value = JsonUtils.toJson(phoneSettingBean)
                SettingImpl.saveSetting(record)

                // Turning the sync on also starts phone book initialisation on the SDK.
                if (isOpen) {
                    SdkManager.getInstance().creekSdk.initPhoneBook()
                }
            }

            override fun onFail(errorCode: Int) {
                baseView.showMessage(R.string.str_save_fail)
            }
        })
    }

    fun isContactPermissionAllow() {
        baseView.onPermissionAllow(PermissionUtils.isContactEnable(baseView.attachContext()))
    }

    override fun release() {

    }

    fun isBtPair() {
        SdkManager.getInstance().creekSdk.isPair(object : ResultCallback<Boolean> {
            override fun onSuccess(result: Boolean?) {
                // A null answer or a failure sends nothing to the view.
                if (result != null) {
                    baseView.onBtConnect(result)
                }
            }

            override fun onFail(errorCode: Int) {

            }
        })
    }

    fun pairBt() {
        SdkManager.getInstance().creekSdk.pair()
    }
}
