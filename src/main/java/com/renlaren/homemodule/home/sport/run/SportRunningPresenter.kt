/*
 * Links the running screen to the SportRunManager singleton. start registers a callback on the
 * manager and then starts the run, while pause, reStart and end pass the user's commands on. The
 * callback turns manager events into view updates: button state, map points, stats, target, GPS
 * signal and the end flow. computeIntTimePace formats pace and getSportSetting loads the stored
 * target.
 */
package com.renlaren.homemodule.home.sport.run

import android.content.Context

import com.renlaren.baseframe.bean.LatLngBean
import com.renlaren.baseframe.bean.SportSetting
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.databaselib.bean.SportGpsDataItem
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.databaselib.table.SportData
import com.renlaren.homemodule.home.sport.util.SportRunManager

import json.JsonUtils

import com.google.gson.reflect.TypeToken

class SportRunningPresenter(sportRunningView: SportRunningView) : BasePresenter<SportRunningView>(sportRunningView) {

    override fun release() {}

    fun end() {
        SportRunManager.instance.stopRun()
    }

    fun pause() {
        SportRunManager.instance.pauseRun()
    }

    private fun setSportRunListener() {
        // Assigns the manager's single callback field, replacing any earlier one.
        SportRunManager.instance.mSportRunCallBack = object : SportRunManager.ISportRunCallBack {
                    override fun sportPause(isSuccess: Boolean) {
                        if (isSuccess) baseView.setSportStatus(false)
                    }

                    override fun sportStop(isSave: Boolean, sportData: SportData?) {
                        // A saved run opens its detail view; an unsaved stop asks the user to
                        // confirm ending.
                        if (isSave) {
                            baseView.toDetailView(sportData)
                        } else {
                            baseView.showEndConfirmDialog()
                        }
                    }

                    override fun sportResume(isSuccess: Boolean) {
                        if (isSuccess) baseView.setSportStatus(true)
                    }

                    override fun sportRunning(sportData: SportData?, latLngDomain: SportGpsDataItem?, gpsSignal: Int) {
                        // The map updates only when a GPS point arrives; stats, target and signal
                        // refresh on every tick.
                        latLngDomain?.let {
                            val latLngBean = LatLngBean(latLngDomain.latitude.toDouble(), latLngDomain.longitude.toDouble())
                            baseView.loadMap(latLngBean)
                            baseView.addPolylineAndMove(latLngBean)
                        }
                        baseView.refreshDetail(sportData)
                        baseView.refreshTarget(sportData)
                        baseView.refreshGpsSingal(gpsSignal)
                    }
                }
    }

    /**
     * Gives seconds per km or per mile from a distance in meters and a time in seconds. Example:
     * 5000 m in 1500 s with isKm gives 5.0 km, so 300 s is passed to paceTimeMS. A distance below
     * 1 gives pace 0 and avoids dividing by zero.
     */
    fun computeIntTimePace(totalDistance: Int, totalSeconds: Int, isKm: Boolean): String {
        val mkmDistance = totalDistance / 1000f
        val mphDistance = UnitUtil.km2mile(mkmDistance)
        //转成时间
        var iTimePerKm = 0
        if (totalDistance >= 1) {
            iTimePerKm = if (isKm)
                (totalSeconds / mkmDistance).toInt()
            else
                (totalSeconds / mphDistance).toInt()
        }
        return UnitUtil.paceTimeMS(iTimePerKm)
    }

    fun getSportSetting(context: Context): SportSetting {
        // A missing record or an empty value falls back to a default SportSetting; otherwise the
        // stored JSON is parsed.
        val sportSettingBean = SettingImpl.getSetting("", "", "user_sport_target")
        return if (sportSettingBean?.value.isNullOrEmpty())
            SportSetting()
        else {
            val type = object : TypeToken<SportSetting>() {}.type
            JsonUtils.fromJson(sportSettingBean?.value, type) as SportSetting
        }
    }

    fun start(sportType: Int, sportSetting: SportSetting) {
        // The callback is set before startRun so the first events reach this presenter.
        setSportRunListener()
        SportRunManager.instance.startRun(sportType, sportSetting)
    }

    fun reStart() {
        SportRunManager.instance.resumeRun()
    }
}
