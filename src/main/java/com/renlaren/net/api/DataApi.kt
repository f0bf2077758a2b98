package com.renlaren.net.api

import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.ActivityDailyDataBean
import com.renlaren.net.bean.BloodOxyDailyDataBean
import com.renlaren.net.bean.HrDailyDataBean
import com.renlaren.net.bean.HrvDailyDataBean
import com.renlaren.net.bean.PressureDailyDataBean
import com.renlaren.net.bean.SleepDailyDataBean
import com.renlaren.net.bean.SportDailyDataBean
import com.renlaren.net.bean.WeightDataBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import reactive.HttpObservable

interface DataApi {

    /**
     * 下载活动数据(走路)
     * [body] RequestBody
     * @return [HttpModel]<List<[ActivityDailyDataBean]>>
     */
    @POST("/api/dailyActivityData/get")
    fun downloadActivity(@Body body: RequestBody): HttpObservable<HttpModel<List<ActivityDailyDataBean>>>

    /**
     * 上传活动数据(走路)
     * [body] RequestBody
     * @return [HttpModel]<String>
     */
    @POST("/api/dailyActivityData/upload")
    fun uploadActivity(@Body body: RequestBody): HttpObservable<HttpModel<String>>

    /**
     * 下载压力数据
     * [body] RequestBody
     * @return [HttpModel]<List<[PressureDailyDataBean]>>
     */
    @POST("/api/dailyPressure/get")
    fun downPressure(@Body body: RequestBody): HttpObservable<HttpModel<List<PressureDailyDataBean>>>

    /**
     * 上传压力数据
     * [body] RequestBody
     * @return [HttpModel]<String>
     */
    @POST("/api/dailyPressure/upload")
    fun uploadPressure(@Body body: RequestBody): HttpObservable<HttpModel<String>>

    /**
     * 下载睡眠数据
     * [body] RequestBody
     * @return [HttpModel]<List<[SleepDailyDataBean]>>
     */
    @POST("/api/dailySleep/get")
    fun downSleep(@Body body: RequestBody): HttpObservable<HttpModel<List<SleepDailyDataBean>>>

    /**
     * 上传睡眠数据
     * [body] RequestBody
     * @return [HttpModel]<String>
     */
    @POST("/api/dailySleep/upload")
    fun uploadSleep(@Body body: RequestBody): HttpObservable<HttpModel<String>>

    /**
     * 下载心率数据
     * [body] RequestBody
     * @return [HttpModel]<List<[HrDailyDataBean]>>
     */
    @POST("/api/dailyHeartRate/get")
    fun downloadHr(@Body body: RequestBody): HttpObservable<HttpModel<List<HrDailyDataBean>>>

    /**
     * 上传心率数据
     * [body] RequestBody
     * @return [HttpModel]<String>
     */
    @POST("/api/dailyHeartRate/upload")
    fun uploadHr(@Body body: RequestBody): HttpObservable<HttpModel<String>>

    /**
     * 下载血氧数据
     * [body] RequestBody
     * @return [HttpModel]<List<[BloodOxyDailyDataBean]>>
     */
    @POST("/api/dailyBloodOxygen/get")
    fun downBloodOxy(@Body body: RequestBody): HttpObservable<HttpModel<List<BloodOxyDailyDataBean>>>


    /**
     * 上传血氧数据
     * [body] RequestBody
     * @return [HttpModel]<String>
     */

    @POST("/api/dailyBloodOxygen/upload")
    fun uploadBloodOxy(@Body body: RequestBody): HttpObservable<HttpModel<String>>

    /**
     * 下载hrv数据
     * [body] RequestBody
     * @return [HttpModel]<List<[HrvDailyDataBean]>>
     */
    @POST("/api/dailyHrv/get")
    fun downHrv(@Body body: RequestBody): HttpObservable<HttpModel<List<HrvDailyDataBean>>>

    /**
     * 上传hrv数据
     * [body] RequestBody
     * @return [HttpModel]<String>
     */
    @POST("/api/dailyHrv/upload")
    fun uploadHrv(@Body body: RequestBody): HttpObservable<HttpModel<String>>

    /**
     * 下载运动数据
     * [body] RequestBody
     * @return [HttpModel]<List<[SportDailyDataBean]>>
     */
    @POST("/api/sportData/get")
    fun downSport(@Body body: RequestBody): HttpObservable<HttpModel<List<SportDailyDataBean>>>

    /**
     * 上传运动数据
     * [body] RequestBody
     * @return [HttpModel]<String>
     */
    @POST("/api/sportData/upload")
    fun uploadSport(@Body body: RequestBody): HttpObservable<HttpModel<String>>

    /**
     * 删除体重数据
     * [id] String
     * @return HttpObservable<HttpModel<String>>
     */
    @FormUrlEncoded
    @POST("/api/weightData/delete")
    fun delWeightData(@Field("id") id:String): HttpObservable<HttpModel<String>>

    /**
     * 下载体重数据
     * [body] RequestBody
     * @return HttpObservable<HttpModel<List<WeightDataBean>>>
     */
    @POST("/api/weightData/get")
    fun downWeightData(@Body body: RequestBody): HttpObservable<HttpModel<List<WeightDataBean>>>

    /**
     * 上传体重数据
     * [body] RequestBody
     * @return HttpObservable<HttpModel<List<String>>>
     */
    @POST("/api/weightData/upload")
    fun uploadWeightData(@Body body: RequestBody): HttpObservable<HttpModel<List<String>>>

}
