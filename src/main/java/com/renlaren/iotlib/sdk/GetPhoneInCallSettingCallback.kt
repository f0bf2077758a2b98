/*
 * Adapts a call-switch inquiry reply into a PhoneSettingBean whose isPhoneOpen mirrors the reply's
 * callSwitch, then hands it to the optional result callback; when that callback is null, the
 * result is dropped.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.PhoneSettingBean
import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Call

internal class GetPhoneInCallSettingCallback(private val callback: ResultCallback<PhoneSettingBean>?) :
    (Call.protocol_call_switch_inquire_reply) -> Unit {
    override fun invoke(it: Call.protocol_call_switch_inquire_reply) {
        val phoneSetting = PhoneSettingBean()
        phoneSetting.isPhoneOpen = it.callSwitch
        callback?.onSuccess(phoneSetting)
    }
}
