/*
 * Takes the current user info and overwrites its distance, calorie and step goals. It logs the
 * result as JSON and writes it back through sdk.sdkWrap.setUserInfo, with the SportTarget handlers
 * reporting to the callback.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Userinfo
import json.JsonUtils

class CreekSdkSetSportTarget(
    private val distance: Int,
    private val calories: Int,
    private val step: Int,
    private val sdk: CreekSdk,
    private val callback: ResultCallback<Boolean>?
) : (Userinfo.protocol_user_info_operate) -> Unit {
    override fun invoke(it: Userinfo.protocol_user_info_operate) {
        it.goalSetting.distance = distance
        // This is integer division, so 2500 becomes 2 and any value below 1000 becomes 0.
        it.goalSetting.kcal = calories / 1000
        it.goalSetting.steps = step
        LogUtils.log(LogUtils.level, sdk.TAG, "当前用户信息 ${JsonUtils.toJson(it)}")
        sdk.sdkWrap.setUserInfo(
            it,
            CreekSdkSetSportTargetSuccess(callback),
            CreekSdkSetSportTargetFailure(sdk, callback)
        )
    }
}
