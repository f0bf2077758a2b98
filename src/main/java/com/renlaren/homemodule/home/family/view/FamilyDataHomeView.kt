/*
 * Declares what a family health-data home screen receives: one callback per metric, each with
 * display strings, the owning user id, a raw timestamp and an isShow flag, followed by device
 * connection and sync callbacks.
 */
package com.renlaren.homemodule.home.family.view

import androidx.annotation.IntRange

import com.renlaren.baselib.base.view.BaseView

interface FamilyDataHomeView : BaseView {
    fun onWeightData(weight: String, unit: String, time: String, userId: String,timeMillis: Long,isShow:Boolean)
    fun onBloodOxyData(bo: String, time: String, userId: String,timeMillis: Long,isShow:Boolean)
    fun onPressData(press: String, time: String, userId: String,timeMillis: Long,isShow:Boolean)
    fun onCalData(cal: String, time: String, userId: String,timeMillis: Long,isShow:Boolean)
    fun onStepData(step: String, time: String, userId: String,timeMillis: Long,isShow:Boolean)
    fun onSleepData(hour: String, min: String, time: String, userId: String,timeMillis: Long,isShow:Boolean)
    fun onSportData(iconRes: Int, hour: String, min: String, second: String, time: String, userId: String,timeMillis: Long,isShow:Boolean)
    fun onHRData(hr: String, time: String, userId: String,timeMillis: Long,isShow:Boolean)

    fun startSyncDeviceData()
    fun onConnecting()
    fun onConnected()
    fun onDisConnected()
    /**
     * progress is a percentage from 0 to 100 inclusive; the annotation is checked by lint and is
     * not enforced at run time.
     */
    fun onSyncDeviceDataProgressChanged(@IntRange(from = 0, to = 100) progress: Int)
    fun onSyncDeviceDataSuccess()
    fun onSyncDeviceDataFailed()
    fun onOpenBle()
}
