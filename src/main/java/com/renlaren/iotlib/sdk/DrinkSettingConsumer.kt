/*
 * Converts the drink-water reminder config into a DrinkRemindBean, splitting the start and end
 * minute counts into hours and minutes and copying the on state and interval.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.DrinkRemindBean
import com.renlaren.iotlib.callback.ResultCallback
import com.pritezo.fitcloud.sdk.v2.model.config.FcDrinkWaterConfig
import io.reactivex.rxjava3.functions.Consumer

internal class DrinkSettingConsumer(private val callback: ResultCallback<DrinkRemindBean>?) :
    Consumer<FcDrinkWaterConfig> {
    override fun accept(drinkWaterConfig: FcDrinkWaterConfig) {
        val drinkConfig = DrinkRemindBean()
        drinkConfig.isOpen = drinkWaterConfig.isEnabled

        // Start and end arrive as minutes. 510 divided by 60 gives hour 8, and 510 mod 60 gives
        // minute 30.
        val startMinutes = drinkWaterConfig.start
        val startHour = startMinutes / 60
        val startMin = startMinutes % 60

        val endMinutes = drinkWaterConfig.end
        val endHour = endMinutes / 60
        val endMin = endMinutes % 60

        drinkConfig.startHour = startHour
        drinkConfig.startMin = startMin
        drinkConfig.endHour = endHour
        drinkConfig.endMin = endMin
        // The bean field named internal receives the config's interval unchanged.
        drinkConfig.internal = drinkWaterConfig.interval
        callback?.onSuccess(drinkConfig)
    }
}
