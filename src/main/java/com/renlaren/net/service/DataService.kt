package com.renlaren.net.service

import c7.e_2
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
import app.net.a_2
import ye.k_2

/**
 * Every download and upload here posts a JSON body built by e_2.f, with media type
 * application/json; charset=utf-8, and returns the call through syncThread.
 */
object DataService : a_2<DataApi>() {
    override fun createRetrofitService() = normalRetrofit.create(DataApi::class.java)

    //region download
    fun downloadSport(rangeBean: RangeBean): k_2<HttpModel<MutableList<SportDailyDataBean>>> {
        val downloadSport =
            retrofitService.downSport(
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    e_2.f(rangeBean)
                )
            )
        // The range bean is the whole request body. The result is a mutable list of daily beans
        // wrapped in HttpModel.
        return downloadSport.syncThread()
    }

    fun downloadSleep(rangeBean: RangeBean): k_2<HttpModel<MutableList<SleepDailyDataBean>>> {
        val downSleep =
            retrofitService.downSleep(
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    e_2.f(rangeBean)
                )
            )
        return downSleep.syncThread()
    }

    fun downloadPressure(rangeBean: RangeBean): k_2<HttpModel<MutableList<PressureDailyDataBean>>> {
        val downPressure =
            retrofitService.downPressure(
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    e_2.f(rangeBean)
                )
            )
        return downPressure.syncThread()
    }

    fun downloadHrv(rangeBean: RangeBean): k_2<HttpModel<MutableList<HrvDailyDataBean>>> {
        val downHrv =
            retrofitService.downHrv(
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    e_2.f(rangeBean)
                )
            )
        return downHrv.syncThread()
    }

    fun downloadBloodOxygen(rangeBean: RangeBean): k_2<HttpModel<MutableList<BloodOxyDailyDataBean>>> {
        val downBO =
            retrofitService.downBloodOxy(
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    e_2.f(rangeBean)
                )
            )
        return downBO.syncThread()
    }

    fun downloadHrs(rangeBean: RangeBean): k_2<HttpModel<MutableList<HrDailyDataBean>>> {
        val downHr =
            retrofitService.downloadHr(
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    e_2.f(rangeBean)
                )
            )
        return downHr.syncThread()
    }

    fun downloadActive(rangeBean: RangeBean): k_2<HttpModel<MutableList<ActivityDailyDataBean>>> {
        val downloadActivity =
            retrofitService.downloadActivity(
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    e_2.f(rangeBean)
                )
            )
        return downloadActivity.syncThread()
    }

    /**
     * Weight download takes the same RangeBean type as the other downloads.
     */
    fun downloadWeight(weightDataRangeBean: RangeBean): k_2<HttpModel<MutableList<WeightDataBean>>> {
        val downWeightData =
            retrofitService.downWeightData(
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    e_2.f(weightDataRangeBean)
                )
            )
        return downWeightData.syncThread()
    }
    //endregion

    //region upload
    fun uploadSport(sportDailyList: MutableList<SportDailyDataBean>): k_2<HttpModel<String>> {
        // The whole list goes out in one request. Nothing here splits or checks it, so an empty
        // list is still sent.
        return retrofitService.uploadSport(
            RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                e_2.f(sportDailyList)
            )
        ).syncThread()
    }

    fun uploadHrs(hrDailyList: MutableList<HrDailyDataBean>): k_2<HttpModel<String>> {
        return retrofitService.uploadHr(
            RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                e_2.f(hrDailyList)
            )
        ).syncThread()
    }

    fun uploadSleep(sleepDailyList: MutableList<SleepDailyDataBean>): k_2<HttpModel<String>> {
        return retrofitService.uploadSleep(
            RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                e_2.f(sleepDailyList)
            )
        ).syncThread()
    }

    fun uploadBloodOxygen(boDailyList: MutableList<BloodOxyDailyDataBean>): k_2<HttpModel<String>> {
        return retrofitService.uploadBloodOxy(
            RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                e_2.f(boDailyList)
            )
        ).syncThread()
    }

    fun uploadPressure(sleepDailyList: MutableList<PressureDailyDataBean>): k_2<HttpModel<String>> {
        return retrofitService.uploadPressure(
            RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                e_2.f(sleepDailyList)
            )
        ).syncThread()
    }

    fun uploadHrv(sleepDailyList: MutableList<HrvDailyDataBean>): k_2<HttpModel<String>> {
        return retrofitService.uploadHrv(
            RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                e_2.f(sleepDailyList)
            )
        ).syncThread()
    }

    fun uploadActive(activeDailyList: MutableList<ActivityDailyDataBean>): k_2<HttpModel<String>> {
        return retrofitService.uploadActivity(
            RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                e_2.f(activeDailyList)
            )
        ).syncThread()
    }

    /**
     * Only this upload answers with a list of strings instead of a single string.
     */
    fun uploadWeightData(weightDataList: MutableList<WeightDataBean>): k_2<HttpModel<MutableList<String>>> {
        return retrofitService.uploadWeightData(
            RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                e_2.f(weightDataList)
            )
        ).syncThread()
    }
    //endregion


    fun delWeight(id: String): k_2<HttpModel<String?>> {
        // Sends the id as it is, with no JSON body, and uses standardPreThread rather than
        // syncThread. Its result type allows a null string.
        return retrofitService.delWeightData(id).standardPreThread()
    }

}
