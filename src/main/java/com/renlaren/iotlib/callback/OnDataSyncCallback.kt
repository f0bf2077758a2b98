/*
 * Sync listener whose per-category methods carry no data and only signal that a category arrived,
 * alongside success, failure and an integer progress value.
 */
package com.renlaren.iotlib.callback

interface OnDataSyncCallback {

    fun onSyncSuccess()

    fun onSyncFail()

    fun onSyncProgress(progress: Int)

    fun onStepData()

    fun onHeartRateData()

    fun onSleepData()

    fun onBloodPressData()

    fun onPressData()

    fun onOxygenData()

    fun onSportData()

    fun onRespiratoryRateData()

    fun onTotalData()

    fun onEcgData()
}
