/*
 * Declares reactive operations for special-purpose device features: cricket matches, photovoltaic
 * stations, vibration, notification handling, peripheral data exchange, custom advertising, user
 * JSON, and serial and version queries. Calls that only report success or failure return
 * Completable, calls that yield a value return Single, and the peripheral-request stream is an
 * Observable. Every method carries @CheckResult, so lint flags any call whose returned Rx type is
 * discarded.
 */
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

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Several list parameters are nullable, so implementations must accept null as well as an empty
 * list.
 */
interface FcSpecialFeature {

    //<editor-fold desc="[Cricket]">
    @CheckResult
    fun setCricketUpcomingMatches(matches: List<FcCricketUpcomingMatch>?): Completable

    @CheckResult
    fun setCricketLiveMatches(matches: List<FcCricketLiveMatch>?): Completable

    /**
     * Takes only Long match ids, in list order, rather than match objects.
     */
    @CheckResult
    fun setCricketMatchesOrders(orderedMatchIds: List<Long>?): Completable

    @CheckResult
    fun setCricketMatchesResults(matches: List<FcCricketMatchResult>?): Completable
    //</editor-fold>

    // Photovoltaic station
    @CheckResult
    fun setPhotovoltaicStations(stations: List<FcPhotovoltaicStation>?): Completable

    //<editor-fold desc="[AUDIO-DEVICE]">
    @CheckResult
    @IndeterminateApi
    fun setVibration(enabled: Boolean, @FcVibrationMode mode: Int): Completable
    //</editor-fold>

    //<editor-fold desc="[ANCS]">
    @CheckResult
    @IndeterminateApi
    fun deleteNotification(deleteAll: Boolean, deleteIndex: Int): Completable

    /**
     * Takes no arguments, unlike deleteNotification, which takes a deleteAll flag and a
     * deleteIndex.
     */
    @CheckResult
    @IndeterminateApi
    fun dismissNotification(): Completable

    /**
     * The only Observable here, so it can emit any number of FcPeripheralRequest values, unlike
     * the Single and Completable calls.
     */
    @CheckResult
    @IndeterminateApi
    fun observerPeripheralRequest(): Observable<FcPeripheralRequest>

    @CheckResult
    @IndeterminateApi
    fun setPeripheralData(data: FcPeripheralData): Completable

    /**
     * Reports only completion or failure, with no value coming back.
     */
    @CheckResult
    @IndeterminateApi
    fun setPeripheralResponse(response: FcPeripheralResponse): Completable

    /**
     * Takes raw bytes; this signature imposes no structure on them.
     */
    @CheckResult
    @IndeterminateApi
    fun setCustomAdvertising(values:ByteArray): Completable

    /**
     * Takes a JSON string and, unlike the other setters, answers with an Int through Single.
     */
    @CheckResult
    @IndeterminateApi
    fun setGgUserData(json:String): Single<Int>

    /**
     * Same shape as setGgUserData: a JSON string goes in and an Int result comes out.
     */
    @CheckResult
    @IndeterminateApi
    fun setGgUserInfo(json:String): Single<Int>
    //</editor-fold>

    //<editor-fold desc="[Device SN]">
    @CheckResult
    fun getDeviceSnInfo(): Single<String>

    /**
     * Like getDeviceSnInfo, this returns a Single that yields the String later despite the get
     * prefix, rather than returning a value at once.
     */
    @CheckResult
    fun getLieShengVersion(): Single<String>
    //</editor-fold>

}
