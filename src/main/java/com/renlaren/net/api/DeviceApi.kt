/*
 * Declares the device endpoints the client calls: sport type ordering for a device model, watch
 * face lookup and install reporting, the user guide, and binding, unbinding and bind history. Each
 * method is an HTTP POST whose reply arrives as an HttpObservable wrapping an HttpModel of the
 * typed payload. Methods that take plain strings send them as form-encoded fields named in their
 * annotations. The rest take a RequestBody that the caller builds in full, so its fields and
 * content type are fixed outside this interface. The two sport-type methods send the same
 * deviceModel field, but to different paths.
 */
package com.renlaren.net.api

import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.DeviceServerInfoBean
import com.renlaren.net.bean.DialCateDataBean
import com.renlaren.net.bean.DialItemBean
import com.renlaren.net.bean.SportPushListBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import reactive.HttpObservable

interface DeviceApi {

    /**
     * 获取运动排序
     */
    @FormUrlEncoded
    @POST("/api/sportTypeConfig/get")
    fun getSportTypeConfig(@Field("deviceModel") deviceModel: String): HttpObservable<HttpModel<List<SportPushListBean>>>

    /**
     * 根据设备类型获取新的运动排序
     */
    @FormUrlEncoded
    @POST("/api/sportTypeConfig/getByDeviceModel")
    fun getSportTypeConfigByModel(@Field("deviceModel") deviceModel: String): HttpObservable<HttpModel<List<SportPushListBean>>>

    /**
     * 安装表盘
     * [requestBody] RequestBody
     * @return [HttpModel]<String>
     */
    @POST("/api/device/installWatchFaceComplete")
    fun installDial(@Body requestBody: RequestBody): HttpObservable<HttpModel<String>>

    /**
     * 根据 表盘code 搜索表盘
     * [requestBody] RequestBody
     * @return [HttpModel]<List<[DialItemBean]>>
     */
    @POST("/api/device/getWatchFaceByCode")
    fun getDialItem(@Body requestBody: RequestBody): HttpObservable<HttpModel<List<DialItemBean>>>

    /**
     * 获取表盘分类(Dialplate Category List)
     * [requestBody] RequestBody
     * @return [HttpModel]<List<[DialCateDataBean]>>
     */
    @POST("/api/device/getWatchFaceCategory")
    fun getDialCategoryList(@Body requestBody: RequestBody): HttpObservable<HttpModel<List<DialCateDataBean>>>

    /**
     * 根据 表盘分类id 搜索表盘
     * [requestBody] RequestBody
     * @return [HttpModel]<List<[DialItemBean]>>
     */
    @POST("/api/device/getWatchFaceByCategoryId")
    fun getDialByCategoryId(@Body requestBody: RequestBody): HttpObservable<HttpModel<List<DialItemBean>>>

    /**
     * 获取设备指南
     * [deviceModel] String
     * @return HttpObservable<HttpModel<String>>?
     */
    @POST("/api/device/getUserGuide")
    @FormUrlEncoded
    fun getDeviceGuide(@Field("deviceModel") deviceModel: String): HttpObservable<HttpModel<String>>?

    /**
     * 获取绑定设备记录
     * [familyUserId] String
     * @return HttpObservable<HttpModel<List<DeviceServerInfoBean>>>
     */
    @POST("/api/device/getBindHistory")
    @FormUrlEncoded
    fun getBindDeviceList(@Field("familyUserId") familyUserId: String):
            HttpObservable<HttpModel<List<DeviceServerInfoBean>>>

    /**
     * 绑定设备
     * [requestBody] RequestBody
     * @return HttpObservable<HttpModel<String>>
     */
    @POST("/api/device/bind")
    fun bindDevice(@Body requestBody: RequestBody): HttpObservable<HttpModel<String>>

    /**
     * 解绑设备
     * [deviceMac] String 设备mac
     * [familyUserId] String
     * @return HttpObservable<HttpModel<String>>
     */
    @FormUrlEncoded
    @POST("/api/device/unbind")
    fun unBindDevice(@Field("deviceMac") deviceMac: String,
                     @Field("familyUserId") familyUserId: String
    ): HttpObservable<HttpModel<String>>
}
