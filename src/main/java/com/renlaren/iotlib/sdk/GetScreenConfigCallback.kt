/*
 * Flattens a screen-brightness inquiry reply into a ScreenConfigBean with a nested AodBean and
 * ScreenNightBean, then passes it to the optional result callback. Brightness level, raise-wrist
 * flag and show interval are copied directly. The always-on-display mode is mapped to an int code
 * and its schedule may be replaced by a default. The night-adjust block is copied field by field.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.AodBean
import com.renlaren.iotlib.bean.ScreenConfigBean
import com.renlaren.iotlib.bean.ScreenNightBean
import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Enums
import com.example.proto.Screen

internal class GetScreenConfigCallback(private val callback: ResultCallback<ScreenConfigBean>?) :
    (Screen.protocol_screen_brightness_inquire_reply) -> Unit {
    override fun invoke(it: Screen.protocol_screen_brightness_inquire_reply) {
        val screenConfigBean = ScreenConfigBean()
        screenConfigBean.screenLevel = it.level
        screenConfigBean.isRaiseWristStatus = it.raiseWristSwitchFlag
        screenConfigBean.screenShowInterval = it.showInterval
        // Maps the protocol AOD mode to the bean's int code: INTELLIGENT_MODE gives 0, TIMER_MDOE
        // gives 1, and any other value also falls back to 0.
        screenConfigBean.aodMode = when (it.aodTimeSetting.mode) {
            Enums.aod_mode.INTELLIGENT_MODE -> 0
            Enums.aod_mode.TIMER_MDOE -> 1
            else -> 0
        }
        val aodBean = AodBean()
        // Reuses the already-mapped int so the AodBean and the outer bean always agree on the
        // mode.
        aodBean.mode = screenConfigBean.aodMode
        aodBean.isOpen = it.aodSwitchFlag
        // A schedule of 00:00 to 00:00 (all four fields zero) counts as unset and becomes a 08:00
        // to 22:00 window; anything else, e.g. 00:00 to 06:30, is passed through unchanged.
        if (it.aodTimeSetting.startHour == 0 && it.aodTimeSetting.startHour == it.aodTimeSetting.endHour &&
            it.aodTimeSetting.startMinute == 0 && it.aodTimeSetting.startMinute == it.aodTimeSetting.endMinute
        ) {
            aodBean.startHour = 8
            aodBean.startMin = 0
            aodBean.endHour = 22
            aodBean.endMin = 0
        } else {
            aodBean.startHour = it.aodTimeSetting.startHour
            aodBean.startMin = it.aodTimeSetting.startMinute
            aodBean.endHour = it.aodTimeSetting.endHour
            aodBean.endMin = it.aodTimeSetting.endMinute
        }
        screenConfigBean.aodBean = aodBean
        val screenNightBean = ScreenNightBean()
        // Night-adjust values get no default substitution, so an all-zero night schedule reaches
        // the caller as is.
        screenNightBean.screenNightLevel = it.nightAutoAdjust.nightLevel
        screenNightBean.isOpen = it.nightAutoAdjust.switchFlag
        screenNightBean.startHour = it.nightAutoAdjust.startHour
        screenNightBean.startMin = it.nightAutoAdjust.startMinute
        screenNightBean.endHour = it.nightAutoAdjust.endHour
        screenNightBean.endMin = it.nightAutoAdjust.endMinute
        screenConfigBean.screenNightBean = screenNightBean
        callback?.onSuccess(screenConfigBean)
    }
}
