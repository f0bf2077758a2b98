/*
 * Sets the hour-format preference in the given user info and writes it back with
 * sdk.sdkWrap.setUserInfo, reporting through the TimeStyle handlers.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Userinfo

class CreekSdkSetTimeStyle(
    private val timeStyle: Boolean,
    private val sdk: CreekSdk,
    private val callback: ResultCallback<Boolean>?
) : (Userinfo.protocol_user_info_operate) -> Unit {
    override fun invoke(it: Userinfo.protocol_user_info_operate) {
        // A true timeStyle is stored as 2 and false as 1.
        it.preferences.is12HourFormat = if (timeStyle) 2 else 1
        sdk.sdkWrap.setUserInfo(
            it,
            CreekSdkSetTimeStyleSuccess(callback),
            CreekSdkSetTimeStyleFailure(sdk, callback)
        )
    }
}
