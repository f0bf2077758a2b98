/*
 * Supplies the ready screen with the user's sport target. It reads the setting stored under
 * user_sport_target and parses its JSON value into a SportSetting.
 */
package com.renlaren.homemodule.home.sport.ready

import com.renlaren.baseframe.bean.SportSetting
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.databaselib.impl.SettingImpl

import com.google.gson.reflect.TypeToken

import json.JsonUtils

/**
 * @function 跑步运动准备Presenter
 */
class SportRunReadyPresenter(sportRunReadyView: SportRunReadyView) :
    BasePresenter<SportRunReadyView>(sportRunReadyView) {

    /**
     * @return 运动目标
     */
    fun getSportTarget(): SportSetting {
        val sportSettingRecord = SettingImpl.getSetting("", "", "user_sport_target")
        val sportSetting: SportSetting
        // A missing record or an empty value gives a default SportSetting, with no parsing.
        if (sportSettingRecord?.value.isNullOrEmpty()) {
            sportSetting = SportSetting()
        } else {
            val typeToken = object : TypeToken<SportSetting>() {}.type
            // The TypeToken passes the full SportSetting type to the JSON parser.
            sportSetting = JsonUtils.fromJson<SportSetting>(sportSettingRecord?.value, typeToken)
        }
        return sportSetting
    }

    override fun release() {

    }
}
