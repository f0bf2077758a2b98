/*
 * Converts a notification config into a NotificationSwitchBean by reading one bit flag per app or
 * channel, then passes the bean to the optional callback. Each field is tied to a fixed flag
 * index; for example, phone is 0, SMS is 1 and WeChat is 3.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.NotificationSwitchBean
import com.renlaren.iotlib.callback.ResultCallback
import com.pritezo.fitcloud.sdk.v2.model.config.FcNotificationConfig
import io.reactivex.rxjava3.functions.Consumer

internal class NotificationSettingConsumer(
    private val callback: ResultCallback<NotificationSwitchBean>?,
) : Consumer<FcNotificationConfig> {
    override fun accept(t: FcNotificationConfig) {
        val notificationSwitchBean = NotificationSwitchBean().apply {
            isPhone = t.isFlagEnabled(0)
            isCalender = t.isFlagEnabled(17)
            isEmail = t.isFlagEnabled(14)
            isHike = t.isFlagEnabled(19)
            isFacebook = t.isFlagEnabled(4)
            isFacebookMessenger = t.isFlagEnabled(11)
            isKaoKao = t.isFlagEnabled(12)
            isLine = t.isFlagEnabled(10)
            isLinkedin = t.isFlagEnabled(6)
            isPinterest = t.isFlagEnabled(8)
            isQq = t.isFlagEnabled(2)
            isSkype = t.isFlagEnabled(13)
            isSms = t.isFlagEnabled(1)
            isSnapChat = t.isFlagEnabled(18)
            isTele = t.isFlagEnabled(15)
            isTikTok = t.isFlagEnabled(23)
            isTwitter = t.isFlagEnabled(5)
            isInstageam = t.isFlagEnabled(7)
            isViber = t.isFlagEnabled(16)
            isWechat = t.isFlagEnabled(3)
            isWhatsapp = t.isFlagEnabled(9)
            isYoutube = t.isFlagEnabled(20)
            isZoom = t.isFlagEnabled(22)
            // Flags 0 to 20, 22, 23 and 31 are mapped. Indices 21 and 24 to 30 are not read. Any
            // change to an index changes which device switch the field reflects, so each index
            // must match the config's flag layout.
            isOthers = t.isFlagEnabled(31)

        }
        callback?.onSuccess(notificationSwitchBean)
    }
}
