/*
 * Wraps the device and watch-dial endpoints of DeviceApi in a singleton, with one method per call
 * that returns an HttpObservable of HttpModel. Most methods fill a request bean, serialize it with
 * JsonUtils, and send it as a UTF-8 JSON request body. The bind-list and unbind calls pass their
 * values straight to DeviceApi as parameters instead. Every result is passed through
 * standardPreThread before it is returned.
 */
package com.renlaren.net.service

import app.net.RetrofitServiceProvider
import json.JsonUtils
import com.renlaren.baselib.base.utils.standardPreThread
import com.renlaren.net.api.DeviceApi
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.DeviceInfoBean
import com.renlaren.net.bean.DeviceRequestBean
import com.renlaren.net.bean.DeviceServerInfoBean
import com.renlaren.net.bean.DialCateBean
import com.renlaren.net.bean.DialCateDataBean
import com.renlaren.net.bean.DialInstallBean
import com.renlaren.net.bean.DialItemBean
import com.renlaren.net.bean.DialItemRequestBean
import com.renlaren.net.bean.DialTypeListBean
import com.renlaren.net.bean.SportPushListBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import reactive.HttpObservable

object DeviceService : RetrofitServiceProvider<DeviceApi>() {

    /**
     * The whole list is serialized as one JSON array, so several devices are bound in a single
     * request.
     */
    fun bindDevices(devices: List<DeviceInfoBean>): HttpObservable<HttpModel<String>> {
        return retrofitService.bindDevice(
            requestBody = JsonUtils.toJson(devices).toRequestBody(contentType = "application/json; charset=utf-8".toMediaTypeOrNull())
        ).standardPreThread()
    }

    /**
     * No JSON body is built here: familyUserId goes to getBindDeviceList as a plain argument.
     */
    fun getBindDevices(familyUserId: String): HttpObservable<HttpModel<List<DeviceServerInfoBean>>> {
        return retrofitService.getBindDeviceList(familyUserId = familyUserId).standardPreThread()
    }

    fun getDialCategoryList(deviceModel: String): HttpObservable<HttpModel<List<DialCateDataBean>>> {
        return retrofitService.getDialCategoryList(
            requestBody = DialCateBean().apply { this.deviceModel = deviceModel }.let {
                JsonUtils.toJson(it).toRequestBody(contentType = "application/json; charset=utf-8".toMediaTypeOrNull())
            }
        ).standardPreThread()
    }

    fun getDialItems(deviceModel: String, dialIds: List<String>): HttpObservable<HttpModel<List<DialItemBean>>> {
        return retrofitService.getDialItem(
            requestBody = DialItemRequestBean().apply {
                this.deviceModel = deviceModel
                // The ids go into the codeList field, so the items for all of them come back in
                // one response list.
                this.codeList = dialIds
            }.let {
                JsonUtils.toJson(it).toRequestBody(contentType = "application/json; charset=utf-8".toMediaTypeOrNull())
            }
        ).standardPreThread()
    }

    fun getDialListByType(typeId: String, deviceModel: String): HttpObservable<HttpModel<List<DialItemBean>>> {
        return retrofitService.getDialByCategoryId(
            requestBody = DialTypeListBean().apply {
                // typeId arrives as text, but the bean takes an Int. For example, "12" becomes 12,
                // while "" or "abc" throws NumberFormatException before any request exists.
                this.categoryId = Integer.parseInt(typeId)
                this.deviceModel = deviceModel
            }.let {
                JsonUtils.toJson(it).toRequestBody(contentType = "application/json; charset=utf-8".toMediaTypeOrNull())
            }
        ).standardPreThread()
    }

    /**
     * deviceModel is passed to DeviceApi.getSportTypeConfig as a plain argument.
     */
    fun getSportTypeConfig(deviceModel: String): HttpObservable<HttpModel<List<SportPushListBean>>> {
        val body = DeviceRequestBean().apply {
            this.deviceModel = deviceModel
        }.let {
            JsonUtils.toJson(it).toRequestBody(contentType = "application/json; charset=utf-8".toMediaTypeOrNull())
        }
        return retrofitService.getSportTypeConfig(deviceModel).standardPreThread()
    }

    fun installDial(mac: String, dialId: Int): HttpObservable<HttpModel<String>> {
        return retrofitService.installDial(
            requestBody = DialInstallBean().apply {
                // The parameter dialId is written to the watchFaceId field, so the JSON key
                // differs from the Kotlin name; mac becomes deviceMac.
                this.watchFaceId = dialId
                this.deviceMac = mac
            }.let {
                JsonUtils.toJson(it).toRequestBody(contentType = "application/json; charset=utf-8".toMediaTypeOrNull())
            }
        ).standardPreThread()
    }

    fun unBindDevices(
        deviceMac: String,
        familyUserId: String
    ): HttpObservable<HttpModel<String>> {
        // Both identifiers go as plain arguments; no body is serialized.
        return retrofitService.unBindDevice(
            deviceMac = deviceMac,
            familyUserId = familyUserId
        ).standardPreThread()
    }

    /**
     * Retrofit's create generates the DeviceApi implementation from its annotated interface on
     * normalRetrofit.
     */
    override fun createRetrofitService(): DeviceApi =
        normalRetrofit.create(DeviceApi::class.java)
}
