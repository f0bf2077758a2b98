/*
 * Converts a sedentary config into a SedentaryRemindBean and passes it to the optional callback.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.SedentaryRemindBean
import com.renlaren.iotlib.callback.ResultCallback
import com.pritezo.fitcloud.sdk.v2.model.config.FcSedentaryConfig
import io.reactivex.rxjava3.functions.Consumer

internal class SedentarySettingConsumer(
    private val callback: ResultCallback<SedentaryRemindBean>?,
) : Consumer<FcSedentaryConfig> {
    override fun accept(t: FcSedentaryConfig) {
        val sedentaryRemindBean = SedentaryRemindBean().apply {
            isOpen = t.isEnabled
            // Start and end are minute counts split into hours and minutes; for example, a start
            // of 570 gives 9 hours and 30 minutes.
            startHour = t.start / 60
            startMin = t.start % 60
            endHour = t.end / 60
            endMin = t.end % 60
            isNotDisturbEnable = t.isDNDEnabled
        }
        callback?.onSuccess(sedentaryRemindBean)
    }
}
