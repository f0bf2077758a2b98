/*
 * Turns a focus-mode inquiry reply into a SleepFocusBean built from the reply's sleep-mode
 * settings and passes it to the optional result callback.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.SleepFocusBean
import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Focus

internal class GetSleepFocusModelCallback(private val callback: ResultCallback<SleepFocusBean>?) :
    (Focus.protocol_focus_mode_inquire_reply) -> Unit {
    override fun invoke(it: Focus.protocol_focus_mode_inquire_reply) {
        val sleepFocusBean = SleepFocusBean()
        sleepFocusBean.isOpen = it.sleepMode.switchFlag
        // A schedule of 00:00 to 00:00 counts as unset and becomes the default 23:00 to 07:00
        // window, which crosses midnight; any other start or end, such as 22:30 to 06:00, is
        // copied as is.
        if (it.sleepMode.startHour == 0 && it.sleepMode.startHour == it.sleepMode.endHour &&
            it.sleepMode.startMinute == 0 && it.sleepMode.startMinute == it.sleepMode.endMinute
        ) {
            sleepFocusBean.startHour = 23
            sleepFocusBean.startMin = 0
            sleepFocusBean.endHour = 7
            sleepFocusBean.endMin = 0
        } else {
            sleepFocusBean.startHour = it.sleepMode.startHour
            sleepFocusBean.startMin = it.sleepMode.startMinute
            sleepFocusBean.endHour = it.sleepMode.endHour
            sleepFocusBean.endMin = it.sleepMode.endMinute
        }
        callback?.onSuccess(sleepFocusBean)
    }
}
