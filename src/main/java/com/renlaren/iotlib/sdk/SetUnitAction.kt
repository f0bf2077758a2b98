/*
 * Writes the chosen length and temperature units into the unit fields of a user-info operation's
 * preferences. It logs the operation as JSON, then sends it through sdk.sdkWrap.setUserInfo, with
 * SetUnitSuccess and SetUnitFail handling the result.
 */
package com.renlaren.iotlib.sdk

import json.JsonUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Userinfo

/** 修改单位设置（1 或 2） */
class SetUnitAction(
    private val lenUnit: Boolean,
    private val tempUnit: Boolean,
    private val sdk: CreekSdk,
    private val callback: ResultCallback<Boolean>?
) : (Userinfo.protocol_user_info_operate) -> Unit {

    override fun invoke(infoOp: Userinfo.protocol_user_info_operate) {
        infoOp.preferences.run {
            // A true flag writes 1 and a false flag writes 2; eight fields follow lenUnit,
            // including weight, stride and height.
            distUnit       = if (lenUnit) 1 else 2
            swimPoolUnit   = if (lenUnit) 1 else 2
            cyclingUnit    = if (lenUnit) 1 else 2
            walkingRunningUnit = if (lenUnit) 1 else 2
            altitudeUnit   = if (lenUnit) 1 else 2
            // Only the air and skin temperature fields follow tempUnit, so tempUnit = false writes
            // 2 to both.
            airTempUnit    = if (tempUnit) 1 else 2
            skinTempUnit   = if (tempUnit) 1 else 2
            weightUnit     = if (lenUnit) 1 else 2
            strideUnit     = if (lenUnit) 1 else 2
            heightUnit     = if (lenUnit) 1 else 2
        }
        LogUtils.d(sdk.TAG, "setUnit ${JsonUtils.toJson(infoOp)}")
        sdk.sdkWrap.setUserInfo(infoOp, SetUnitSuccess(sdk, callback), SetUnitFail(sdk, callback))
    }
}
