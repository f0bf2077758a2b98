/*
 * Reduces a standing-remind inquiry reply to a SedentaryRemindBean that carries only the remind
 * switch flag, and delivers it to the optional result callback; no other field of the reply is
 * read.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.SedentaryRemindBean
import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Standing

internal class GetSedentarySettingCallback(private val callback: ResultCallback<SedentaryRemindBean>?) :
    (Standing.protocol_standing_remind_inquire_reply) -> Unit {
    override fun invoke(it: Standing.protocol_standing_remind_inquire_reply) {
        val sedentaryRemindBean = SedentaryRemindBean()
        sedentaryRemindBean.isOpen = it.standingRemind.switchFlag
        callback?.onSuccess(sedentaryRemindBean)
    }
}
