/*
 * Copies the app's UserInfo into the personal-info part of a user-info operation and sends it
 * through sdk.sdkWrap.setUserInfo. SetUserInfoSuccess and SetUserInfoFail report the outcome to
 * the optional callback.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.UserInfo
import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Enums
import com.example.proto.Userinfo

/** 修改用户信息 */
class SetUserInfoAction(
    private val userInfo: UserInfo,
    private val sdk: CreekSdk,
    private val callback: ResultCallback<Boolean>?
) : (Userinfo.protocol_user_info_operate) -> Unit {

    override fun invoke(infoOp: Userinfo.protocol_user_info_operate) {
        infoOp.personalInfo.run {
            // isSex set to true is sent as male, and false as female.
            gender = if (userInfo.isSex) Enums.gender_type.GENDER_MALE else Enums.gender_type.GENDER_FEMALE
            height = userInfo.height.toInt()
            year   = userInfo.year
            month  = userInfo.month
            day    = userInfo.day
            // Weight is scaled by 100 and truncated, so 65.5 is sent as 6550.
            weight = (userInfo.weight * 100).toInt()
        }
        sdk.sdkWrap.setUserInfo(infoOp,
            SetUserInfoSuccess(callback),
            SetUserInfoFail(sdk, callback))
    }
}
