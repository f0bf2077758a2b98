/*
 * Extracts only the goal-setting notify switch from a user-info message and reports it as a
 * Boolean to the optional result callback.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Userinfo

internal class GetTargetRemindCallback(private val callback: ResultCallback<Boolean>?) :
    (Userinfo.protocol_user_info_operate) -> Unit {
    override fun invoke(it: Userinfo.protocol_user_info_operate) {
        callback?.onSuccess(it.goalSetting.notifySwitchFlag)
    }
}
