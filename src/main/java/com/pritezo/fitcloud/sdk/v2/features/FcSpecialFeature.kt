package com.pritezo.fitcloud.sdk.v2.features

import androidx.annotation.CheckResult

import com.pritezo.fitcloud.sdk.v2.model.special.FcPeripheralData
import com.pritezo.fitcloud.sdk.v2.model.special.FcPeripheralRequest
import com.pritezo.fitcloud.sdk.v2.model.special.FcPeripheralResponse
import com.pritezo.fitcloud.sdk.v2.model.special.FcPhotovoltaicStation
import com.pritezo.fitcloud.sdk.v2.model.special.FcVibrationMode
import com.pritezo.fitcloud.sdk.v2.model.special.cricket.FcCricketLiveMatch
import com.pritezo.fitcloud.sdk.v2.model.special.cricket.FcCricketMatchResult
import com.pritezo.fitcloud.sdk.v2.model.special.cricket.FcCricketUpcomingMatch
import com.pritezo.fitcloud.sdk.v2.utils.annotation.IndeterminateApi

import if_.a_2
import if_.o_2
import if_.x_2

interface FcSpecialFeature {

    //<editor-fold desc="[Cricket]">
    @CheckResult
    fun setCricketUpcomingMatches(matches: List<FcCricketUpcomingMatch>?): a_2

    @CheckResult
    fun setCricketLiveMatches(matches: List<FcCricketLiveMatch>?): a_2

    /**
     * The order is given as a list of Long match ids; null is accepted.
     */
    @CheckResult
    fun setCricketMatchesOrders(orderedMatchIds: List<Long>?): a_2

    @CheckResult
    fun setCricketMatchesResults(matches: List<FcCricketMatchResult>?): a_2
    //</editor-fold>

    // Photovoltaic station
    @CheckResult
    fun setPhotovoltaicStations(stations: List<FcPhotovoltaicStation>?): a_2

    //<editor-fold desc="[AUDIO-DEVICE]">
    @CheckResult
    @IndeterminateApi
    fun setVibration(enabled: Boolean, @FcVibrationMode mode: Int): a_2
    //</editor-fold>

    //<editor-fold desc="[ANCS]">
    @CheckResult
    @IndeterminateApi
    fun deleteNotification(deleteAll: Boolean, deleteIndex: Int): a_2

    /**
     * Takes no arguments, unlike deleteNotification, which picks one index or all.
     */
    @CheckResult
    @IndeterminateApi
    fun dismissNotification(): a_2

    @CheckResult
    @IndeterminateApi
    fun observerPeripheralRequest(): o_2<FcPeripheralRequest>

    @CheckResult
    @IndeterminateApi
    fun setPeripheralData(data: FcPeripheralData): a_2

    @CheckResult
    @IndeterminateApi
    fun setPeripheralResponse(response: FcPeripheralResponse): a_2

    @CheckResult
    @IndeterminateApi
    fun setCustomAdvertising(values:ByteArray): a_2

    /**
     * The JSON is passed as a String and the reply is an Int; setGgUserInfo has the same shape.
     */
    @CheckResult
    @IndeterminateApi
    fun setGgUserData(json:String): x_2<Int>

    @CheckResult
    @IndeterminateApi
    fun setGgUserInfo(json:String): x_2<Int>
    //</editor-fold>

    //<editor-fold desc="[Device SN]">
    @CheckResult
    fun getDeviceSnInfo(): x_2<String>

    /**
     * Returns a String, like getDeviceSnInfo.
     */
    @CheckResult
    fun getLieShengVersion(): x_2<String>
    //</editor-fold>

}
