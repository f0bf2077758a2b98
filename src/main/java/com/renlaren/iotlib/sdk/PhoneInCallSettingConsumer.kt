/*
 * Builds a PhoneSettingBean from a notification config and passes it to the optional callback.
 * Only the phone switch is set, from flag 0. Other fields stay as the constructor leaves them.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.PhoneSettingBean
import com.renlaren.iotlib.callback.ResultCallback
import com.pritezo.fitcloud.sdk.v2.model.config.FcNotificationConfig
import io.reactivex.rxjava3.functions.Consumer

internal class PhoneInCallSettingConsumer(private val callback: ResultCallback<PhoneSettingBean>?) :
    Consumer<FcNotificationConfig> {
    override fun accept(t: FcNotificationConfig) {
        val phoneSettingBean = PhoneSettingBean().apply {
            isPhoneOpen = t.isFlagEnabled(0)
        }
        callback?.onSuccess(phoneSettingBean)
    }
}
