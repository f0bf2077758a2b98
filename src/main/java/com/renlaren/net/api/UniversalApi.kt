package com.renlaren.net.api

import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.FeedbackItemBean
import com.renlaren.net.bean.WeatherCityDailyBean
import com.renlaren.net.bean.WeatherCityInfoBean
import com.renlaren.net.bean.WeatherDataInfoBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import reactive.HttpObservable

/**
 * Retrofit service for feedback, mail verification codes and weather. saveFeedback and
 * uploadFeedback post to the same path. uploadFeedback sends whatever body the caller built. The
 * weather calls differ in reply shape: getWeatherData and getCurrentCityInfo parse one object,
 * while getCitiesWeather and getCityInfo parse a list. Code that swaps one call for another must
 * change how it reads the result. checkVerifyCode and sendVerifyCode return only a String result
 * in HttpModel, so any data beyond that string is not parsed.
 */
interface UniversalApi {

    /**
     * 反馈类型列表
     * [requestBody] String
     * @return [HttpModel]<List<FeedbackItemBean>>
     */
    @POST("/api/label/getFeedbackTypeList")
    @FormUrlEncoded
    fun getFeedbackTypeList(@Field("tt") requestBody: String): HttpObservable<HttpModel<List<FeedbackItemBean>>>

    /**
     * 反馈上传
     * [appVersionCode] String
     * [appVersionName] String
     * [contact] String
     * [content] String
     * [deviceFirmwareVersion] String
     * [deviceMac] String
     * [deviceModel] String
     * [deviceType] String 设备类别
     * [mobileBrand] String
     * [mobileModel] String
     * [mobileOs] String
     * [mobileOsVersion] String
     * [typeId] String
     * [file] Map<String, RequestBody> 文件
     * @return [HttpModel]<String>
     */
    @Multipart
    @POST("/api/feedback/upload")
    fun saveFeedback(
            @Part("appVersionCode") appVersionCode: RequestBody,
            @Part("appVersionName") appVersionName: RequestBody,
            @Part("contact") contact: RequestBody,
            @Part("content") content: RequestBody,
            @Part("deviceFirmwareVersion") deviceFirmwareVersion: RequestBody,
            @Part("deviceMac") deviceMac: RequestBody,
            @Part("deviceModel") deviceModel: RequestBody,
            @Part("deviceType") deviceType: RequestBody,
            @Part("mobileBrand") mobileBrand: RequestBody,
            @Part("mobileModel") mobileModel: RequestBody,
            @Part("mobileOs") mobileOs: RequestBody,
            @Part("mobileOsVersion") mobileOsVersion: RequestBody,
            @Part("typeId") typeId: RequestBody,
            @PartMap file: Map<String, @JvmSuppressWildcards RequestBody>
            ): HttpObservable<HttpModel<String>>


    /**
     * 反馈上传
     * [body] RequestBody
     * @return HttpObservable<HttpModel<String>>
     */
    @POST("/api/feedback/upload")
    fun uploadFeedback(@Body body: RequestBody): HttpObservable<HttpModel<String>>

    /**
     * 邮箱校验
     * [requestBody] RequestBody
     * @return HttpObservable<HttpModel<String>>
     */
    @POST("/api/mail/checkVerifyCode")
    fun checkVerifyCode(@Body requestBody: RequestBody): HttpObservable<HttpModel<String>>

    /**
     * 邮箱发验证码
     * [requestBody] RequestBody
     * @return HttpObservable<HttpModel<String>>
     */
    @POST("/api/mail/sendVerifyCode")
    fun sendVerifyCode(@Body requestBody: RequestBody): HttpObservable<HttpModel<String>>


    /**
     * 获取天气数据
     * [requestBody] RequestBody
     * @return [HttpModel]<WeatherDataInfoBean>
     */
    @POST("/api/weather/get")
    fun getWeatherData(@Body requestBody: RequestBody): HttpObservable<HttpModel<WeatherDataInfoBean>>

    /**
     * 获取当前城市信息
     * [requestBody] RequestBody
     * @return [HttpModel]<WeatherCityInfoBean>
     */
    @POST("/api/weather/queryLocationInfo")
    fun getCurrentCityInfo(@Body requestBody: RequestBody): HttpObservable<HttpModel<WeatherCityInfoBean>>

    /**
     * 获取城市天气
     * [requestBody] RequestBody
     * @return [HttpModel]<List<[WeatherCityDailyBean]>>
     */
    @POST("/api/weather/query")
    fun getCitiesWeather(@Body requestBody: RequestBody): HttpObservable<HttpModel<List<WeatherCityDailyBean>>>

    /**
     * 获取城市信息
     * [requestBody] RequestBody
     * @return [HttpModel]<List<[WeatherCityInfoBean]>>
     */
    @POST("/api/weather/queryCityLocationInfo")
    fun getCityInfo(@Body requestBody: RequestBody): HttpObservable<HttpModel<List<WeatherCityInfoBean>>>

}
