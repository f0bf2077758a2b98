/*
 * Sync callback that adds one method per FitCloud SDK record category to the inherited success and
 * failure calls, so a receiver gets each kind of health or activity record as its own typed list.
 * Every parameter is nullable, so implementations must handle a null list as well as an empty one.
 */
package com.renlaren.iotlib.callback

import com.pritezo.fitcloud.sdk.v2.model.data.FcBloodPressureData
import com.pritezo.fitcloud.sdk.v2.model.data.FcEcgData
import com.pritezo.fitcloud.sdk.v2.model.data.FcHeartRateData
import com.pritezo.fitcloud.sdk.v2.model.data.FcOxygenData
import com.pritezo.fitcloud.sdk.v2.model.data.FcPressureData
import com.pritezo.fitcloud.sdk.v2.model.data.FcRespiratoryRateData
import com.pritezo.fitcloud.sdk.v2.model.data.FcSleepData
import com.pritezo.fitcloud.sdk.v2.model.data.FcSportData
import com.pritezo.fitcloud.sdk.v2.model.data.FcStepData
import com.pritezo.fitcloud.sdk.v2.model.data.FcTodayTotalData

interface DeviceDataCallback: BaseSyncCallback {

    /**
     * Only method here that takes a single object rather than a list: today's summary totals.
     */
    fun onTotalData(data: FcTodayTotalData?)

    fun onSportData(data: List<FcSportData>?)

    fun onSleepData(data: List<FcSleepData>?)

    fun onStepData(data: List<FcStepData>?)

    fun onBloodPressData(data: List<FcBloodPressureData>?)

    fun onHeartRateData(data: List<FcHeartRateData>?)

    fun onOxygenData(data: List<FcOxygenData>?)

    fun onPressureData(data: List<FcPressureData>?)

    fun onEcgData(data: List<FcEcgData>?)

    fun onRespiratoryRateData(data: List<FcRespiratoryRateData>?)

}
