/*
 * Backs the start-sport screen by storing the user's sport target as JSON under the setting key
 * "user_sport_target" and deciding whether a workout may begin. checkPermission runs the GPS and
 * permission checks and reports to the view through exactly one callback per call.
 */
package com.renlaren.homemodule.home.sport

import android.content.Context
import android.location.LocationManager
import android.os.Build
import com.renlaren.baseframe.bean.SportSetting
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.databaselib.impl.SettingImpl
import com.google.gson.reflect.TypeToken
import json.JsonUtils
import entity.SettingRecord
import appcontext.AppContextHolder

/**
 * 类描述：开始运动页面逻辑处理
 *
 */
class StartSportPresenter(startSportView: StartSportView) : BasePresenter<StartSportView>(startSportView) {

    override fun release() {}

    /**
     * 从本地中获取用户设置的运动目标
     * @return SportSetting
     */
    fun getSportTarget(): SportSetting {
        val setting = SettingImpl.getSetting("", "", "user_sport_target")
        // A missing record and an empty stored value both produce a default SportSetting, so there
        // is nothing to parse.
        return if (setting?.value.isNullOrEmpty()) {
            SportSetting()
        } else {
            JsonUtils.fromJson<SportSetting>(
                setting?.value,
                object : TypeToken<SportSetting>() {
                }.type
            )
        }
    }

    /**
     * 判断GPS是否开启
     * @return true 开启，false 关闭
     */
    fun isOpenGPS(): Boolean {
        val locationManager = AppContextHolder.getInstance().application.
        getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * 是否打开定位权限
     * @return true 开启，false 未开启
     */
    fun isOpenLocationPermission(): Boolean {
        // The second argument is true only on Android 10 (API level Q) or later.
        return PermissionUtils.isLocationPermission(
                AppContextHolder.getInstance().application, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
    }

    /**
     * 判断是否可以开始
     */
    fun checkPermission() {
        // GPS is checked first, so when both are off only openGps is called and the permission
        // prompt waits for a later call.
        if (!isOpenGPS()) {
            baseView.openGps()
        } else {
            if (!isOpenLocationPermission()) {
                baseView.openLocationPermisson()
            } else {
                baseView.reallyStart()
            }
        }
    }

    /**
     * 保存运动目标
     * @param sportSetting SportSetting 运动目标
     */
    fun savaSportTarget(sportSetting: SportSetting) {
        val setting = SettingRecord().apply {
            this.userId = ""
            this.mac = ""
            // This is the same key that getSportTarget reads, so the next load returns this saved
            // target.
            this.key = "user_sport_target"
            this.value = JsonUtils.toJson(sportSetting)
        }
        SettingImpl.saveSetting(setting)
    }
}
