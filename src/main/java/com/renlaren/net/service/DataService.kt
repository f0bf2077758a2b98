/*
 * Wraps the DataApi endpoints for daily health records as RxJava Observables.
 * createRetrofitService builds the DataApi from normalRetrofit, and every method reaches it
 * through the inherited retrofitService. Download methods take one RangeBean and yield an
 * HttpModel list of one record type. Upload methods take a mutable list of those record types and
 * yield an HttpModel of a String, except the weight upload, which yields a list of Strings.
 * delWeight alone passes a bare id.
 */
package com.renlaren.net.service

import json.JsonUtils
import com.renlaren.baselib.base.utils.standardPreThread
import com.renlaren.baselib.base.utils.syncThread
import com.renlaren.net.api.DataApi
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.ActivityDailyDataBean
import com.renlaren.net.bean.BloodOxyDailyDataBean
import com.renlaren.net.bean.HrDailyDataBean
import com.renlaren.net.bean.HrvDailyDataBean
import com.renlaren.net.bean.PressureDailyDataBean
import com.renlaren.net.bean.RangeBean
import com.renlaren.net.bean.SleepDailyDataBean
import com.renlaren.net.bean.SportDailyDataBean
import com.renlaren.net.bean.WeightDataBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import app.net.RetrofitServiceProvider
import io.reactivex.rxjava3.core.Observable

/**
 * Every download and upload here posts a JSON body built by JsonUtils.toJson, with media type
 * application/json; charset=utf-8, and returns the call through syncThread.
 */
object DataService : RetrofitServiceProvider<DataApi>() {
    /**
     * Supplies the DataApi implementation that the methods below reach through retrofitService.
     */
    override fun createRetrofitService() = normalRetrofit.create(DataApi::class.java)

    //region download
    fun downloadSport(rangeBean: RangeBean): Observable<HttpModel<List<SportDailyDataBean>>> {
        // The whole RangeBean is serialized, so every field it carries goes in the request body;
        // the response is parsed as SportDailyDataBean records.
        val downloadSport =
            retrofitService.downSport(
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    JsonUtils.toJson(rangeBean)
                )
            )
        return downloadSport.syncThread()
    }

    /**
     * Same request shape as downloadSport, but it calls downSleep and expects SleepDailyDataBean
     * records.
     */
    fun downloadSleep(rangeBean: RangeBean): Observable<HttpModel<List<SleepDailyDataBean>>> {
        val downSleep =
            retrofitService.downSleep(
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    JsonUtils.toJson(rangeBean)
                )
            )
        return downSleep.syncThread()
    }

    /**
     * Calls downPressure with the serialized range and expects PressureDailyDataBean records.
     */
    fun downloadPressure(rangeBean: RangeBean): Observable<HttpModel<List<PressureDailyDataBean>>> {
        val downPressure =
            retrofitService.downPressure(
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    JsonUtils.toJson(rangeBean)
                )
            )
        return downPressure.syncThread()
    }

    /**
     * Calls downHrv with the serialized range and expects HrvDailyDataBean records.
     */
    fun downloadHrv(rangeBean: RangeBean): Observable<HttpModel<List<HrvDailyDataBean>>> {
        val downHrv =
            retrofitService.downHrv(
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    JsonUtils.toJson(rangeBean)
                )
            )
        return downHrv.syncThread()
    }

    /**
     * Calls downBloodOxy with the serialized range and expects BloodOxyDailyDataBean records.
     */
    fun downloadBloodOxygen(rangeBean: RangeBean): Observable<HttpModel<List<BloodOxyDailyDataBean>>> {
        val downBO =
            retrofitService.downBloodOxy(
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    JsonUtils.toJson(rangeBean)
                )
            )
        return downBO.syncThread()
    }

    /**
     * Calls downloadHr with the serialized range and expects HrDailyDataBean records.
     */
    fun downloadHrs(rangeBean: RangeBean): Observable<HttpModel<List<HrDailyDataBean>>> {
        val downHr =
            retrofitService.downloadHr(
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    JsonUtils.toJson(rangeBean)
                )
            )
        return downHr.syncThread()
    }

    /**
     * Calls downloadActivity with the serialized range and expects ActivityDailyDataBean records.
     */
    fun downloadActive(rangeBean: RangeBean): Observable<HttpModel<List<ActivityDailyDataBean>>> {
        val downloadActivity =
            retrofitService.downloadActivity(
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    JsonUtils.toJson(rangeBean)
                )
            )
        return downloadActivity.syncThread()
    }

    /**
     * Weight records use the same RangeBean type as the other downloads, here named
     * weightDataRangeBean.
     */
    fun downloadWeight(weightDataRangeBean: RangeBean): Observable<HttpModel<List<WeightDataBean>>> {
        val downWeightData =
            retrofitService.downWeightData(
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    JsonUtils.toJson(weightDataRangeBean)
                )
            )
        return downWeightData.syncThread()
    }
    //endregion

    //region upload
    fun uploadSport(sportDailyList: MutableList<SportDailyDataBean>): Observable<HttpModel<String>> {
        // The whole list goes out in one request body, so every record is sent in a single call.
        return retrofitService.uploadSport(
            RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                JsonUtils.toJson(sportDailyList)
            )
        ).syncThread()
    }

    /**
     * Sends the list of HrDailyDataBean records through uploadHr.
     */
    fun uploadHrs(hrDailyList: MutableList<HrDailyDataBean>): Observable<HttpModel<String>> {
        return retrofitService.uploadHr(
            RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                JsonUtils.toJson(hrDailyList)
            )
        ).syncThread()
    }

    /**
     * Sends the list of SleepDailyDataBean records through uploadSleep.
     */
    fun uploadSleep(sleepDailyList: MutableList<SleepDailyDataBean>): Observable<HttpModel<String>> {
        return retrofitService.uploadSleep(
            RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                JsonUtils.toJson(sleepDailyList)
            )
        ).syncThread()
    }

    /**
     * Sends the list of BloodOxyDailyDataBean records through uploadBloodOxy.
     */
    fun uploadBloodOxygen(boDailyList: MutableList<BloodOxyDailyDataBean>): Observable<HttpModel<String>> {
        return retrofitService.uploadBloodOxy(
            RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                JsonUtils.toJson(boDailyList)
            )
        ).syncThread()
    }

    /**
     * Whatever the parameter name says, this list holds PressureDailyDataBean records.
     */
    fun uploadPressure(sleepDailyList: MutableList<PressureDailyDataBean>): Observable<HttpModel<String>> {
        return retrofitService.uploadPressure(
            RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                JsonUtils.toJson(sleepDailyList)
            )
        ).syncThread()
    }

    /**
     * Whatever the parameter name says, this list holds HrvDailyDataBean records.
     */
    fun uploadHrv(sleepDailyList: MutableList<HrvDailyDataBean>): Observable<HttpModel<String>> {
        return retrofitService.uploadHrv(
            RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                JsonUtils.toJson(sleepDailyList)
            )
        ).syncThread()
    }

    /**
     * Sends the list of ActivityDailyDataBean records through uploadActivity.
     */
    fun uploadActive(activeDailyList: MutableList<ActivityDailyDataBean>): Observable<HttpModel<String>> {
        return retrofitService.uploadActivity(
            RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                JsonUtils.toJson(activeDailyList)
            )
        ).syncThread()
    }

    /**
     * Unlike the other uploads, the reply is parsed as a list of Strings rather than a single
     * String.
     */
    fun uploadWeightData(weightDataList: MutableList<WeightDataBean>): Observable<HttpModel<List<String>>> {
        return retrofitService.uploadWeightData(
            RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                JsonUtils.toJson(weightDataList)
            )
        ).syncThread()
    }
    //endregion


    fun delWeight(id: String): Observable<HttpModel<String>> {
        // Sends the id as it is, with no JSON body, and uses standardPreThread rather than
        // syncThread.
        return retrofitService.delWeightData(id).standardPreThread()
    }

}
