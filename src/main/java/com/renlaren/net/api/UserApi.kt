package com.renlaren.net.api

import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.AppUpdateInfoBean
import com.renlaren.net.bean.CardConfigBean
import com.renlaren.net.bean.FamilyServerBean
import com.renlaren.net.bean.LoginUserInfoBean
import com.renlaren.net.bean.WeightMemberInfoBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import reactive.HttpObservable

interface UserApi {

//----------------------------------open for user center

    /**
     * 用户信息查询
     * [tt] String
     * @return [HttpModel]<LoginUserInfoBean>
     */
    @POST("/api/user/getUserInfo")
    @FormUrlEncoded
    fun getUserInfo(@Field("tt") tt: String): HttpObservable<HttpModel<LoginUserInfoBean>>

    /**
     * 邮箱登录
     * [body] RequestBody
     * @return [HttpModel]<LoginUserInfoBean>
     */
    @POST("/api/user/loginByEmail")
    fun loginWithEmail(@Body body: RequestBody): HttpObservable<HttpModel<LoginUserInfoBean>>

    /**
     * 邮箱密码登录
     * [body] RequestBody
     * @return [HttpModel]<LoginUserInfoBean>
     */
    @POST("/api/user/loginByPassword")
    fun loginWithPw(@Body body: RequestBody): HttpObservable<HttpModel<LoginUserInfoBean>>

    /**
     * 第三方登录
     * [body] RequestBody
     * @return [HttpModel]<LoginUserInfoBean>
     */
    @POST("/api/user/loginByThirdToken")
    fun loginWithPlatform(@Body body: RequestBody): HttpObservable<HttpModel<LoginUserInfoBean>>

    /**
     * 退出登录
     * [tt] String
     * @return [HttpModel]<String>
     */
    @POST("/api/user/logout")
    @FormUrlEncoded
    fun loginOut(@Field("")tt:String): HttpObservable<HttpModel<String>>

    /**
     * 注销
     * [tt] String
     * @return [HttpModel]<String>
     */
    @POST("/api/user/unregister")
    @FormUrlEncoded
    fun unregister(@Field("")tt:String): HttpObservable<HttpModel<String>>

    /**
     * 删除用户健康数据
     * @return [HttpModel]<String>
     */
    @POST("/api/user/deleteUserHealthData")
    fun deleteHealthData(): HttpObservable<HttpModel<String>>

    /**
     * 更换邮箱
     * [body] RequestBody
     * @return [HttpModel]<String>
     */
    @POST("/api/user/changeEmail")
    fun changEmail(@Body body: RequestBody): HttpObservable<HttpModel<String>>

    /**
     * 更改密码
     * [body] RequestBody
     * @return [HttpModel]<String>
     */
    @POST("/api/user/updatePassword")
    fun updatePw(@Body body: RequestBody): HttpObservable<HttpModel<String>>

    /**
     * 创建密码
     * [body] RequestBody
     * @return [HttpModel]<String>
     */
    @POST("/api/user/createPassword")
    fun createPw(@Body body: RequestBody): HttpObservable<HttpModel<String>>

    /**
     * 更新用户信息
     * [body] RequestBody
     * @return [HttpModel]<LoginUserInfoBean>
     */
    @POST("/api/user/updateUserInfo")
    fun updateUserInfo(@Body body: RequestBody): HttpObservable<HttpModel<LoginUserInfoBean>>

    /**
     * 更新用户信息(逐字段表单提交)
     * @return [HttpModel]<String>
     */
    @POST("/api/user/updateUserInfo")
    @FormUrlEncoded
    fun updateUserInfoField(
            @Field("allowUploadHealthData") isSyncHealthData:Boolean,
            @Field("birthday") birthday:String,
            @Field("distanceUnit") distanceUnit:Int,
            @Field("gender") gender:Int,
            @Field("height") height:Int,
            @Field("heightUnit") heightUnit:Int,
            @Field("nickname") nickname:String,
            @Field("targetCalories") targetCalories:Int,
            @Field("targetDistance") targetDistance:Int,
            @Field("targetSportDuration") targetSportDuration:Int,
            @Field("targetSteps") targetSteps:Int,
            @Field("targetWeight") targetWeight:Int,
            @Field("temperatureUnit") temperatureUnit:Int,
            @Field("weekStartDay") weekStartDay:Int,
            @Field("weight") weight:Int,
            @Field("weightUnit") weightUnit:Int
    ): HttpObservable<HttpModel<String>>

    /**
     * 上传头像
     * [file] Map<String, RequestBody>
     * @return [HttpModel]<String>
     */
    @Multipart
    @POST("/api/user/uploadAvatar")
    fun uploadAvatar(@PartMap file: Map<String, @JvmSuppressWildcards RequestBody>): HttpObservable<HttpModel<String>>

    /**
     * 获取体重成员列表
     * [str] String
     * @return [HttpModel]<List<WeightMemberInfoBean>>
     */
    @POST("/api/userFamilyMember/list")
    @FormUrlEncoded
    fun getWeightMem(@Field("")str:String) : HttpObservable<HttpModel<List<WeightMemberInfoBean>>>

    /**
     * 添加体重成员
     * [body] RequestBody
     * @return [HttpModel]<String>
     */
    @POST("/api/userFamilyMember/add")
    fun addWeightMem(@Body body: RequestBody): HttpObservable<HttpModel<String>>

    /**
     * 删除体重成员
     * [id] String
     * @return [HttpModel]<String>
     */
    @POST("/api/userFamilyMember/delete")
    @FormUrlEncoded
    fun delWeightMem(@Field("id")id:String): HttpObservable<HttpModel<String>>

    /**
     * 更新体重成员
     * [body] RequestBody
     * @return [HttpModel]<String>
     */
    @POST("/api/userFamilyMember/update")
    fun updateWeightMem(@Body body: RequestBody): HttpObservable<HttpModel<String>>

    /**
     * 上传体重成员头像
     * [file] Map<String, RequestBody>
     * @return [HttpModel]<String>
     */
    @Multipart
    @POST("/api/userFamilyMember/uploadAvatar")
    fun uploadWeightMemAvatar(@PartMap file: Map<String, @JvmSuppressWildcards RequestBody>): HttpObservable<HttpModel<String>>

    /**
     * 获取App版本更新信息
     * [body] RequestBody
     * @return HttpObservable<HttpModel<AppUpdateInfoBean>>
     */
    @POST("/api/appVersion/getLast")
    fun getAppVersion(@Body body: RequestBody): HttpObservable<HttpModel<AppUpdateInfoBean>>

    /**
     * 获取卡片配置
     * Card configuration
     * [str] String
     * @return [HttpModel]<List<CardConfigBean>>
     */
    @POST("/api/cardConfig/getNew")
    @FormUrlEncoded
    fun getCardConfig(@Field("")str:String) : HttpObservable<HttpModel<List<CardConfigBean>>>

    /**
     * 更新首页卡片配置
     * [body] RequestBody
     * @return [HttpModel]<String>
     */
    @POST("/api/cardConfig/setNew")
    fun updateCardConfig(@Body body: RequestBody): HttpObservable<HttpModel<String>>

//----------------------------------family

    /**
     * 获取关注/粉丝/公共账号 列表
     * [str] String
     * @return HttpObservable<HttpModel<FamilyServerBean.MemberList>>
     */
    @POST("/api/family/myFamily")
    @FormUrlEncoded
    fun getFamilyAccountMemListAll(@Field("")str:String) : HttpObservable<HttpModel<FamilyServerBean.MemberList>>

    /**
     * 获取个人账号列表
     * [str] String
     * @return HttpObservable<HttpModel<List<FamilyServerBean.MyCreateMemberProfile>>>
     */
    @POST("/api/family/familyUserListByUser")
    @FormUrlEncoded
    fun getFamilyAccountMemList(@Field("")str:String) : HttpObservable<HttpModel<List<FamilyServerBean.MyCreateMemberProfile>>>

    /**
     * 添加个人账号
     * [body] RequestBody
     * @return HttpObservable<HttpModel<FamilyServerBean.MyCreateMemberProfile>>
     */
    @POST("/api/family/addFamilyUser")
    fun addFamilyAccountMem(@Body body: RequestBody): HttpObservable<HttpModel<FamilyServerBean.MyCreateMemberProfile>>

    /**
     * 删除个人账号
     * [body] RequestBody
     * @return [HttpModel]<String>
     */
    @POST("/api/family/deleteFamilyUser")
    fun delFamilyAccountMem(@Body body: RequestBody):
            HttpObservable<HttpModel<String>>

    /**
     * 关注点我解绑
     * [body] RequestBody
     * @return [HttpModel]<String>
     */
    @POST("/api/family/friendUnbind")
    fun delFamilyAccountMemOther(@Body body: RequestBody):
            HttpObservable<HttpModel<String>>

    /**
     * 修改账号信息
     * [body] RequestBody
     * @return HttpObservable<HttpModel<FamilyServerBean.MyCreateMemberProfile>>
     */
    @POST("/api/family/updateFamilyUser")
    fun updateFamilyAccountMem(@Body body: RequestBody):
            HttpObservable<HttpModel<FamilyServerBean.MyCreateMemberProfile>>

    /**
     * 上传账号头像
     * [body] RequestBody
     * @return [HttpModel]<String>
     */
    @POST("/api/family/uploadAvatar")
    fun uploadFamilyAccountMemAvatar(@Body body: RequestBody):
            HttpObservable<HttpModel<String>>

    /**
     * 更新关注用户开关
     * [body] RequestBody
     * @return [HttpModel]<String>
     */
    @POST("/api/family/friendShareData")
    fun updateFamilyShareData(@Body body: RequestBody):
            HttpObservable<HttpModel<String>>

    /**
     * 更新关注用户备注
     * [body] RequestBody
     * @return [HttpModel]<String>
     */
    @POST("/api/family/friendSetNickName")
    fun updateFamilyNickName(@Body body: RequestBody):
            HttpObservable<HttpModel<String>>

    /**
     * 更新绑定用户显示设置
     * [body] RequestBody
     * @return [HttpModel]<String>
     */
    @POST("/api/family/friendSetMemberShow")
    fun changeBindUser(@Body body: RequestBody):
            HttpObservable<HttpModel<String>>

    /**
     * 搜索个人账号
     * [body] RequestBody
     * @return [HttpModel]<FamilyServerBean.MemberProfileBySearch>
     */
    @POST("/api/family/searchUser")
    fun searchFamilyAccountMem(@Body body: RequestBody):
            HttpObservable<HttpModel<FamilyServerBean.MemberProfileBySearch>>

    // -----share data

    /**
     * 邀请用户
     * [body] RequestBody
     * @return [HttpModel]<String>
     */
    @POST("/api/family/submitInvite")
    fun sendInviteMessage(@Body body: RequestBody):
            HttpObservable<HttpModel<String>>

    /**
     * 处理邀请
     * [body] RequestBody
     * @return [HttpModel]<String>
     */
    @POST("/api/family/operateInvite")
    fun handleInviteMessage(@Body body: RequestBody):
            HttpObservable<HttpModel<String>>


    /**
     * 获取邀请列表
     * [tt] String
     * @return [HttpObservable]<[HttpModel]<[FamilyServerBean.MessageBean]>>
     */
    @POST("/api/family/getMsgList")
    @FormUrlEncoded
    fun getMessageList(@Field("tt")tt:String): HttpObservable<HttpModel<FamilyServerBean.MessageBean>>

    /**
     * 处理消息
     * [body] RequestBody
     * @return [HttpModel]<String>
     */
    @POST("/api/family/operateMsg")
    fun operateMsg(@Body body: RequestBody): HttpObservable<HttpModel<String>>

    /**
     * 数据移动
     * [body] RequestBody
     * @return [HttpModel]<String>
     */
    @POST("/api/family/moveData")
    fun moveData(@Body body: RequestBody):
            HttpObservable<HttpModel<String>>


}
