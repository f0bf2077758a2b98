/*
 * Wraps UniversalApi in a singleton for email verification codes, weather and city lookups, and
 * feedback. Each method returns an HttpObservable of HttpModel. Most methods serialize a request
 * bean with JsonUtils into a UTF-8 JSON body. getFeedbackTypeList sends an empty string instead,
 * and saveFeedback builds a multipart form with optional zip attachments. The three
 * single-location weather lookups finish with singleThread, while every other call finishes with
 * standardPreThread.
 */
package com.renlaren.net.service

import app.net.RetrofitServiceProvider
import json.JsonUtils
import com.renlaren.baselib.base.utils.singleThread
import com.renlaren.baselib.base.utils.standardPreThread
import com.renlaren.net.api.UniversalApi
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.CheckEmailBean
import com.renlaren.net.bean.FeedbackItemBean
import com.renlaren.net.bean.SearchCityBean
import com.renlaren.net.bean.SendEmailBean
import com.renlaren.net.bean.WeatherCitiesInfoBean
import com.renlaren.net.bean.WeatherCityDailyBean
import com.renlaren.net.bean.WeatherCityInfoBean
import com.renlaren.net.bean.WeatherDataBean
import com.renlaren.net.bean.WeatherDataInfoBean
import java.io.File
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import reactive.HttpObservable

object UniversalService : RetrofitServiceProvider<UniversalApi>() {
    /**
     * 校验邮箱验证码
     */
    fun checkVerifyCode(email: String, scene: String, verifyCode: String): HttpObservable<HttpModel<String>> {
        // The email, code and scene are sent together in one JSON object, so the server receives
        // all three in a single check.
        return retrofitService.checkVerifyCode(
            requestBody = CheckEmailBean().apply {
                this.email = email
                this.verifyCode = verifyCode
                this.scene = scene
            }.let {
                JsonUtils.toJson(it).toRequestBody(contentType = "application/json; charset=utf-8".toMediaTypeOrNull())
            }
        ).standardPreThread()
    }

    fun getCitiesWeatherInfo(citiesInfo: List<WeatherCitiesInfoBean>): HttpObservable<HttpModel<List<WeatherCityDailyBean>>> {
        // The list is serialized as one JSON array, so the daily weather for several cities comes
        // back from one request.
        return retrofitService.getCitiesWeather(
            requestBody = JsonUtils.toJson(citiesInfo).toRequestBody(contentType = "application/json; charset=utf-8".toMediaTypeOrNull())
        ).standardPreThread()
    }

    fun getFeedbackTypeList(): HttpObservable<HttpModel<List<FeedbackItemBean>>> {
        // The requestBody argument here is the String "", not a RequestBody built from JSON, so
        // UniversalApi must declare this parameter with a type that accepts a plain string.
        return retrofitService.getFeedbackTypeList(
            requestBody = ""
        ).standardPreThread()
    }

    /**
     * 按城市名搜索城市
     */
    fun getWeatherCities(cityName: String): HttpObservable<HttpModel<List<WeatherCityInfoBean>>> {
        // Only cityName is filled on SearchCityBean. The bean's latitude and longitude keep their
        // defaults, unlike in getWeatherLocationCity.
        return retrofitService.getCityInfo(
            requestBody = SearchCityBean().apply {
                this.cityName = cityName
            }.let {
                JsonUtils.toJson(it).toRequestBody(contentType = "application/json; charset=utf-8".toMediaTypeOrNull())
            }
        ).singleThread()
    }

    /**
     * 根据经纬度查询天气数据
     */
    fun getWeatherData(latitude: String, longitude: String): HttpObservable<HttpModel<WeatherDataInfoBean>> {
        // Coordinates are forwarded as the given strings, with no parsing or range check here.
        return retrofitService.getWeatherData(
            requestBody = WeatherDataBean().apply {
                this.latitude = latitude
                this.longitude = longitude
            }.let {
                JsonUtils.toJson(it).toRequestBody(contentType = "application/json; charset=utf-8".toMediaTypeOrNull())
            }
        ).singleThread()
    }

    /**
     * 获取手机定位的城市信息
     */
    fun getWeatherLocationCity(latitude: String, longitude: String): HttpObservable<HttpModel<WeatherCityInfoBean>> {
        // The same SearchCityBean is reused, but only latitude and longitude are set, so cityName
        // keeps its default.
        return retrofitService.getCurrentCityInfo(
            requestBody = SearchCityBean().apply {
                this.latitude = latitude
                this.longitude = longitude
            }.let {
                JsonUtils.toJson(it).toRequestBody(contentType = "application/json; charset=utf-8".toMediaTypeOrNull())
            }
        ).singleThread()
    }

    /** 提交意见反馈 */
    fun saveFeedback(
        appVersionCode: String,
        appVersionName: String,
        contact: String,
        content: String,
        deviceFirmwareVersion: Int,
        deviceMac: String,
        deviceModel: String,
        deviceType: String,
        mobileBrand: String,
        mobileModel: String,
        mobileOs: String,
        mobileOsVersion: String,
        typeId: String,
        imgZipPath: String,
        logZipPath: String
    ): HttpObservable<HttpModel<String>> {
        val param = HashMap<String, String>()
        // Each of the 13 text fields is always added as a form part, even when it is empty. The
        // Int firmware version is sent as text, for example 105 becomes "105".
        val build = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("appVersionCode", appVersionCode)
            .addFormDataPart("appVersionName", appVersionName)
            .addFormDataPart("contact", contact)
            .addFormDataPart("content", content)
            .addFormDataPart("deviceFirmwareVersion", deviceFirmwareVersion.toString())
            .addFormDataPart("deviceMac", deviceMac)
            .addFormDataPart("deviceModel", deviceModel)
            .addFormDataPart("deviceType", deviceType)
            .addFormDataPart("mobileBrand", mobileBrand)
            .addFormDataPart("mobileModel", mobileModel)
            .addFormDataPart("mobileOs", mobileOs)
            .addFormDataPart("mobileOsVersion", mobileOsVersion)
            .addFormDataPart("typeId", typeId)

        // An empty path means no image attachment. Existence of a non-empty path is not checked
        // here; OkHttp reads the file only when the body is written, so a missing file fails at
        // send time.
        if (imgZipPath.length > 0) {
            val imgFiles = File(/* pathname = */ imgZipPath)
            // The part is named imageFileZip and takes the file's own name as its filename, for
            // example "/cache/img.zip" gives "img.zip", with the wildcard media type.
            build.addFormDataPart(
                "imageFileZip",
                imgFiles.name,
                imgFiles.asRequestBody("*/*".toMediaTypeOrNull())
            )
        }
        // This follows the same rule as the image zip, so a request carries both attachments,
        // either one, or neither, for 13 to 15 parts in all.
        if (logZipPath.length > 0) {
            val logFiles = File(/* pathname = */ logZipPath)
            build.addFormDataPart(
                "logFileZip",
                logFiles.name,
                logFiles.asRequestBody("*/*".toMediaTypeOrNull())
            )
        }
        // The 13 text parts are always present, so build never fails for having no parts.
        val requestBody = build.build()

        // The multipart body goes to uploadFeedback unchanged, and the result goes through
        // standardPreThread like the other non-weather calls.
        return retrofitService.uploadFeedback(requestBody).standardPreThread()
    }

    /**
     * 发送邮箱验证码
     */
    fun sendVerifyCode(email: String, scene: String): HttpObservable<HttpModel<String>> {
        // The email and scene go in one JSON object; checkVerifyCode later takes the same two
        // fields plus the code.
        return retrofitService.sendVerifyCode(
            requestBody = SendEmailBean().apply {
                this.email = email
                this.scene = scene
            }.let {
                JsonUtils.toJson(it).toRequestBody(contentType = "application/json; charset=utf-8".toMediaTypeOrNull())
            }
        ).standardPreThread()
    }

    /**
     * Retrofit's create generates the UniversalApi implementation from its annotated interface on
     * normalRetrofit.
     */
    override fun createRetrofitService(): UniversalApi =
        normalRetrofit.create(UniversalApi::class.java)
}
