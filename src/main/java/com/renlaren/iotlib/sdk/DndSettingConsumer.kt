/*
 * Reports do-not-disturb as on or off, based only on the all-day flag.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.DndRemindBean
import com.renlaren.iotlib.callback.ResultCallback
import com.pritezo.fitcloud.sdk.v2.model.config.FcDNDConfig
import io.reactivex.rxjava3.functions.Consumer

internal class DndSettingConsumer(private val callback: ResultCallback<DndRemindBean>?) :
    Consumer<FcDNDConfig> {
    /**
     * Only isEnabledAllDay is read from the config, and no time range is copied.
     */
    override fun accept(notDisturbConfig: FcDNDConfig) {
        val dndConfig = DndRemindBean()
        dndConfig.isOpen = notDisturbConfig.isEnabledAllDay
        callback?.onSuccess(dndConfig)
    }

}
