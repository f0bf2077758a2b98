package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.NotificationSwitchBean
import com.renlaren.iotlib.callback.ResultCallback
import com.pritezo.fitcloud.sdk.v2.model.config.FcNotificationConfig
import io.reactivex.rxjava3.functions.Consumer

internal class NotificationSettingConsumer(
    private val callback: ResultCallback<NotificationSwitchBean>?,
) : Consumer<FcNotificationConfig> {
    override fun accept(t: FcNotificationConfig) {
        // Each field reads one fixed flag index, not in field order, so keep every pairing exact
        // when editing.
        val notificationSwitchBean = NotificationSwitchBean().apply {
            phone = t.isFlagEnabled(0)
            calender = t.isFlagEnabled(17)
            email = t.isFlagEnabled(14)
            hike = t.isFlagEnabled(19)
            facebook = t.isFlagEnabled(4)
            facebookMessenger = t.isFlagEnabled(11)
            kaoKao = t.isFlagEnabled(12)
            line = t.isFlagEnabled(10)
            linkedin = t.isFlagEnabled(6)
            pinterest = t.isFlagEnabled(8)
            qq = t.isFlagEnabled(2)
            skype = t.isFlagEnabled(13)
            sms = t.isFlagEnabled(1)
            snapChat = t.isFlagEnabled(18)
            tele = t.isFlagEnabled(15)
            tikTok = t.isFlagEnabled(23)
            twitter = t.isFlagEnabled(5)
            instageam = t.isFlagEnabled(7)
            viber = t.isFlagEnabled(16)
            wechat = t.isFlagEnabled(3)
            whatsapp = t.isFlagEnabled(9)
            youtube = t.isFlagEnabled(20)
            zoom = t.isFlagEnabled(22)
            // Flag 31 feeds others; indices 21 and 24 to 30 are not read here.
            others = t.isFlagEnabled(31)

        }
        callback?.onSuccess(notificationSwitchBean)
    }
}
