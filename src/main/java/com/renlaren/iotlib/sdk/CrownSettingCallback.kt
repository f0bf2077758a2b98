/*
 * Copies the pause-workout flag and long type value from a crown button reply into a
 * CrownSettingBean, then passes it to the optional callback.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.CrownSettingBean
import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.HotKey

internal class CrownSettingCallback(
    private val callback: ResultCallback<CrownSettingBean>?
) : (HotKey.protocol_button_crown_inquire_reply) -> Unit {
    override fun invoke(it: HotKey.protocol_button_crown_inquire_reply) {
        val bean = CrownSettingBean()
        bean.isPauseWorkOut = it.pauseWorkout
        bean.long2sType = it.longTypeValue
        callback?.onSuccess(bean)
    }
}
