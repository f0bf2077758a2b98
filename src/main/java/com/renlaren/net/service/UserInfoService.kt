/*
 * Wraps the UserApi network interface so that callers can pass plain values and beans instead of
 * building HTTP bodies themselves. Each method packs its arguments into an OkHttp body and hands
 * it to the matching retrofitService call. Uploads use multipart bodies. Most other calls
 * serialize a bean with JsonUtils, or hand-build a small JSON string, into an "application/json;
 * charset=utf-8" RequestBody. Each method then applies one of singleThread, singlePreThread or
 * standardPreThread to the returned HttpObservable and gives it back unsubscribed. Apart from the
 * inherited retrofitService, the object holds no state, and none of its methods depends on another
 * having run first.
 */
package com.renlaren.net.service

import app.net.RetrofitServiceProvider
import json.JsonUtils
import com.renlaren.baselib.base.utils.ByteUtils
import com.renlaren.baselib.base.utils.singlePreThread
import com.renlaren.baselib.base.utils.singleThread
import com.renlaren.baselib.base.utils.standardPreThread
import com.renlaren.net.api.UserApi
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.AppUpdateInfoBean
import com.renlaren.net.bean.AppVersionReqBean
import com.renlaren.net.bean.CardConfigBean
import com.renlaren.net.bean.ChangeEmailBean
import com.renlaren.net.bean.ChangeFamilyUserBean
import com.renlaren.net.bean.CreatePwBean
import com.renlaren.net.bean.EmailLoginBean
import com.renlaren.net.bean.FamilyAccountInfoBean
import com.renlaren.net.bean.FamilyAccountInfoBeanForUpdate
import com.renlaren.net.bean.FamilyServerBean
import com.renlaren.net.bean.InviteBean
import com.renlaren.net.bean.LoginPwBean
import com.renlaren.net.bean.LoginUserInfoBean
import com.renlaren.net.bean.OperateMessageBean
import com.renlaren.net.bean.PlatformLoginBean
import com.renlaren.net.bean.UpdateFamilyShareData
import com.renlaren.net.bean.UpdatePwBean
import com.renlaren.net.bean.UserInfoNWBean
import com.renlaren.net.bean.WeightMemberInfoBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import reactive.HttpObservable
import org.json.JSONObject
import java.io.File

/**
 * Declared as a Kotlin object, so the whole process shares one instance and one retrofitService.
 */
object UserInfoService : RetrofitServiceProvider<UserApi>() {
    /**
     * Builds the UserApi implementation from normalRetrofit; all methods below reach the network
     * only through retrofitService.
     */
    override fun createRetrofitService(): UserApi =
        normalRetrofit.create(UserApi::class.java)

    /**
     * Sends the avatar as a single multipart part keyed through a map; the scheduling wrapper is
     * singleThread rather than one of the Pre variants.
     */
    fun uploadAvatar(avatarPath: String): HttpObservable<HttpModel<String>> {
        val map = HashMap<String, RequestBody>()
        val file = File(avatarPath)
        // The File is not opened here; OkHttp reads it only when the body is written, so a missing
        // or unreadable path fails at send time, not in this method.
        val requestFile = RequestBody.create("*/*".toMediaTypeOrNull(), file)
        // The key closes the name quote itself and appends a filename attribute. When it is placed
        // inside a Content-Disposition name="…" value, avatarPath "/x/photo.jpg" yields
        // name="file"; filename="photo.jpg", which gives the part a file name.
        map["file\"; filename=\"${file.name}"] = requestFile
        return retrofitService
            .uploadAvatar(map)
            .singleThread()
    }

    /**
     * Builds the multipart body explicitly, so each part is optional and the filename is set
     * through the builder rather than the map-key form.
     */
    fun uploadFamilyAccountMemAvatar(avatarPath: String, familyUserId: String?): HttpObservable<HttpModel<String>> {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // The familyUserId part is added only when the id is non-null; with null the request
        // carries just the file part.
        familyUserId?.run { builder.addFormDataPart("familyUserId", familyUserId) }
        // An empty path skips the file part, letting a caller send only familyUserId. If the path
        // is empty and familyUserId is null, build() has no parts and OkHttp throws
        // IllegalStateException before any request exists.
        if (avatarPath.isNotEmpty()) {
            val file = File(avatarPath)
            val requestFile = RequestBody.create("*/*".toMediaTypeOrNull(), file)
            // addFormDataPart with a filename writes the Content-Disposition header itself, so no
            // quote embedding is needed here.
            builder.addFormDataPart("file", file.name, requestFile)
        }
        return retrofitService
            .uploadFamilyAccountMemAvatar(builder.build())
            .singleThread()
    }

    /**
     * Same map-key multipart shape as uploadAvatar, aimed at the weight-member avatar endpoint.
     */
    fun uploadWeightMemAvatar(avatarPath: String): HttpObservable<HttpModel<String>> {
        val map = HashMap<String, RequestBody>()
        val file = File(avatarPath)
        val requestFile = RequestBody.create("*/*".toMediaTypeOrNull(), file)
        map["file\"; filename=\"${file.name}"] = requestFile
        return retrofitService
            .uploadWeightMemAvatar(map)
            .singleThread()
    }

    /**
     * Returns the logged-in user's LoginUserInfoBean through singlePreThread, the same wrapper
     * used by the login calls below.
     */
    fun getUserInfo(): HttpObservable<HttpModel<LoginUserInfoBean>> {
        return retrofitService
            .getUserInfo("")
            .singlePreThread()
    }

    /**
     * Yields a bare list of MyCreateMemberProfile. The next method yields a MemberList wrapper
     * from its own endpoint.
     */
    fun getFamilyAccountMemList(): HttpObservable<HttpModel<List<FamilyServerBean.MyCreateMemberProfile>>> {
        return retrofitService
            .getFamilyAccountMemList("")
            .standardPreThread()
    }

    fun getFamilyAccountMemListAll(): HttpObservable<HttpModel<FamilyServerBean.MemberList>> {
        return retrofitService
            .getFamilyAccountMemListAll("")
            .standardPreThread()
    }

    fun getWeightMem(): HttpObservable<HttpModel<List<WeightMemberInfoBean>>> {
        return retrofitService
            .getWeightMem("")
            .standardPreThread()
    }

    fun getMessageList(): HttpObservable<HttpModel<FamilyServerBean.MessageBean>> {
        return retrofitService
            .getMessageList("")
            .standardPreThread()
    }

    /**
     * Forwards to UserApi.loginOut; the public name differs from the API method name.
     */
    fun logout(): HttpObservable<HttpModel<String>> {
        return retrofitService
            .loginOut("")
            .singlePreThread()
    }

    fun unregister(): HttpObservable<HttpModel<String>> {
        return retrofitService
            .unregister("")
            .singlePreThread()
    }

    /**
     * The media type is parsed from a constant and passed into let. JsonUtils turns the bean into
     * a string, and toRequestBody encodes that string with the media type's utf-8 charset. Every
     * JSON-bean method below follows this shape.
     */
    fun addFamilyAccountMem(familyAccountInfoBean: FamilyAccountInfoBean): HttpObservable<HttpModel<FamilyServerBean.MyCreateMemberProfile>> {
        return retrofitService
            .addFamilyAccountMem("application/json; charset=utf-8".toMediaTypeOrNull()
                    .let { quickModeType ->
                        val quickMode = JsonUtils.toJson(familyAccountInfoBean)
                        quickMode.toRequestBody(quickModeType)
                    })
            .standardPreThread()
    }

    /**
     * Takes the separate FamilyAccountInfoBeanForUpdate type, so update payloads serialize
     * whatever fields that bean defines rather than those of FamilyAccountInfoBean.
     */
    fun updateFamilyAccountMem(familyAccountInfoBean: FamilyAccountInfoBeanForUpdate): HttpObservable<HttpModel<FamilyServerBean.MyCreateMemberProfile>> {
        return retrofitService
            .updateFamilyAccountMem("application/json; charset=utf-8".toMediaTypeOrNull()
                    .let { quickModeType ->
                        val quickMode = JsonUtils.toJson(familyAccountInfoBean)
                        quickMode.toRequestBody(quickModeType)
                    })
            .standardPreThread()
    }

    fun updateFamilyShareData(info: UpdateFamilyShareData): HttpObservable<HttpModel<String>> {
        return retrofitService
                .updateFamilyShareData("application/json; charset=utf-8".toMediaTypeOrNull()
                        .let { quickModeType ->
                            val quickMode = JsonUtils.toJson(info)
                            quickMode.toRequestBody(quickModeType)
                        })
                .standardPreThread()
    }

    fun changeBindUser(changeFamilyUser: ChangeFamilyUserBean): HttpObservable<HttpModel<String>> {
        return retrofitService
            .changeBindUser("application/json; charset=utf-8".toMediaTypeOrNull()
                    .let { quickModeType ->
                        val quickMode = JsonUtils.toJson(changeFamilyUser)
                        quickMode.toRequestBody(quickModeType)
                    })
            .standardPreThread()
    }

    fun searchFamilyAccountMem(userName: String): HttpObservable<HttpModel<FamilyServerBean.MemberProfileBySearch>> {
        return retrofitService
            .searchFamilyAccountMem("application/json; charset=utf-8".toMediaTypeOrNull()
                    .let { quickModeType ->
                        val unregisterBeanStr = "{\"username\": ${JSONObject.quote(userName)}}"
                        unregisterBeanStr.toRequestBody(quickModeType)
                    })
            .singlePreThread()
    }

    fun delFamilyAccountMem(familyUserId: String): HttpObservable<HttpModel<String>> {
        return retrofitService
            .delFamilyAccountMem("application/json; charset=utf-8".toMediaTypeOrNull()
                    .let { quickModeType ->
                        val unregisterBeanStr = "[${JSONObject.quote(familyUserId)}]"
                        unregisterBeanStr.toRequestBody(quickModeType)
                    })
            .standardPreThread()
    }

    fun delFamilyAccountMemOther(familyUserId: String): HttpObservable<HttpModel<String>> {
        return retrofitService
            .delFamilyAccountMemOther("application/json; charset=utf-8".toMediaTypeOrNull()
                    .let { quickModeType ->
                        val unregisterBeanStr = "{\"userId\": ${JSONObject.quote(familyUserId)}}"
                        unregisterBeanStr.toRequestBody(quickModeType)
                    })
            .singlePreThread()
    }

    fun sendInviteMessage(bean: InviteBean): HttpObservable<HttpModel<String>> {
        return retrofitService
            .sendInviteMessage("application/json; charset=utf-8".toMediaTypeOrNull()
                    .let { quickModeType ->
                        val unregisterBeanStr = "${JsonUtils.toJson(bean)}"
                        unregisterBeanStr.toRequestBody(quickModeType)
                    })
            .standardPreThread()
    }

    fun handleInviteMessage(bean: FamilyServerBean.InviteOrAgreeBean): HttpObservable<HttpModel<String>> {
        return retrofitService
            .handleInviteMessage("application/json; charset=utf-8".toMediaTypeOrNull()
                    .let { quickModeType ->
                        val unregisterBeanStr = "${JsonUtils.toJson(bean)}"
                        unregisterBeanStr.toRequestBody(quickModeType)
                    })
            .standardPreThread()
    }

    fun operateMsg(msg: List<OperateMessageBean>): HttpObservable<HttpModel<String>> {
        return retrofitService
            .operateMsg("application/json; charset=utf-8".toMediaTypeOrNull()
                    .let { quickModeType ->
                        val unregisterBeanStr = "${JsonUtils.toJson(msg)}"
                        unregisterBeanStr.toRequestBody(quickModeType)
                    })
            .standardPreThread()
    }

    fun updateFamilyNickName(familyUserId: String, nickname: String): HttpObservable<HttpModel<String>> {
        return retrofitService
            .updateFamilyNickName("application/json; charset=utf-8".toMediaTypeOrNull()
                    .let { quickModeType ->
                        val unregisterBeanStr = "{\"familyUserId\":${JSONObject.quote(familyUserId)},\"nickname\": ${JSONObject.quote(nickname)}}"
                        unregisterBeanStr.toRequestBody(quickModeType)
                    })
            .standardPreThread()
    }

    fun getCardConfig(): HttpObservable<HttpModel<List<CardConfigBean>>> {
        return retrofitService
            .getCardConfig("")
            .standardPreThread()
    }

    /**
     * cardConfig is sent verbatim as the JSON body, so the caller must pass already-serialized
     * JSON; nothing here checks it.
     */
    fun updateCardConfig(cardConfig: String): HttpObservable<HttpModel<String>> {
        return retrofitService
            .updateCardConfig("application/json; charset=utf-8".toMediaTypeOrNull()
                    .let { quickModeType ->
                        cardConfig.toRequestBody(quickModeType)
                    })
            .standardPreThread()
    }

    /**
     * Returns a LoginUserInfoBean, letting the caller take the server's copy of the profile after
     * the update.
     */
    fun updateUserInfo(userInfoNWBean: UserInfoNWBean): HttpObservable<HttpModel<LoginUserInfoBean>> {
        return retrofitService
            .updateUserInfo("application/json; charset=utf-8".toMediaTypeOrNull()
                    .let { quickModeType ->
                        val quickMode = JsonUtils.toJson(userInfoNWBean)
                        quickMode.toRequestBody(quickModeType)
                    })
            .singlePreThread()
    }


    /**
     * Expression body, so the return type is whatever singlePreThread returns for
     * UserApi.loginWithEmail.
     */
    fun loginWithEmail(countryIso: String, email: String, verifyCode: String) = retrofitService
        .loginWithEmail("application/json; charset=utf-8".toMediaTypeOrNull()
                .let { quickModeType ->
                    EmailLoginBean().let {
                        // A fresh EmailLoginBean is filled with the three arguments before
                        // serialization; the bean is local and not reused.
                        it.email = email
                        it.countryIso = countryIso
                        it.verifyCode = verifyCode
                        val quickMode = JsonUtils.toJson(it)
                        quickMode.toRequestBody(quickModeType)
                    }
                }
        )
        .singlePreThread()

    /**
     * Uses singleThread, unlike the login and password-update calls, which use singlePreThread.
     */
    fun createPw(password: String, verifyCode: String) = retrofitService
        .createPw("application/json; charset=utf-8".toMediaTypeOrNull()
                .let { quickModeType ->
                    CreatePwBean().let {
                        // The password is passed through ByteUtils.encrypt before serialization.
                        // Only the encrypted form reaches the JSON body.
                        it.password = ByteUtils.encrypt(password)
                        it.verifyCode = verifyCode
                        val quickMode = JsonUtils.toJson(it)
                        quickMode.toRequestBody(quickModeType)
                    }
                }
        )
        .singleThread()

    // 用第三方平台登录，获取用户信息
    fun loginWithPlatform(countryIso: String, loginType: String, token: String): HttpObservable<HttpModel<LoginUserInfoBean>> {
        // The three arguments fill a new PlatformLoginBean, which is serialized as the JSON body;
        // the response type is the same LoginUserInfoBean as the email and password logins.
        return retrofitService
            .loginWithPlatform("application/json; charset=utf-8".toMediaTypeOrNull()
                    .let { quickModeType ->
                        PlatformLoginBean().let {
                            it.loginType = loginType
                            it.token = token
                            it.countryIso = countryIso
                            val quickMode = JsonUtils.toJson(it)
                            quickMode.toRequestBody(quickModeType)
                        }
                    }
            )
            .singlePreThread()
    }

    fun loginWithPw(email: String, password: String): HttpObservable<HttpModel<LoginUserInfoBean>> {
        return retrofitService
            .loginWithPw("application/json; charset=utf-8".toMediaTypeOrNull()
                    .let { quickModeType ->
                        LoginPwBean().let {
                            // The email and password are copied into the LoginPwBean unchanged
                            // before JsonUtils serializes it.
                            it.email = email
                            it.password = password
                            val quickMode = JsonUtils.toJson(it)
                            quickMode.toRequestBody(quickModeType)
                        }
                    }
            )
            .singlePreThread()
    }

    /**
     * Forwards to UserApi.changEmail, spelled as that API declares it.
     */
    fun changeEmail(email: String, verifyCode: String) = retrofitService
        .changEmail("application/json; charset=utf-8".toMediaTypeOrNull()
                .let { quickModeType ->
                    ChangeEmailBean().let {
                        it.email = email
                        it.verifyCode = verifyCode
                        val quickMode = JsonUtils.toJson(it)
                        quickMode.toRequestBody(quickModeType)
                    }
                }
        )
        .singleThread()

    fun updatePw(newPassword: String, oldPassword: String) = retrofitService
        .updatePw("application/json; charset=utf-8".toMediaTypeOrNull()
                .let { quickModeType ->
                    UpdatePwBean().let {
                        // Both the new and the old password pass through ByteUtils.encrypt, so
                        // callers must hand over plain values, not already-encrypted ones.
                        it.newPassword = ByteUtils.encrypt(newPassword)
                        it.oldPassword = ByteUtils.encrypt(oldPassword)
                        val quickMode = JsonUtils.toJson(it)
                        quickMode.toRequestBody(quickModeType)
                    }
                }
        )
        .singlePreThread()

    // 删除该用户下的所有数据
    fun deleteHealthData() = retrofitService
        .deleteHealthData()
        .singleThread()

    // 新增体重同步用户
    fun addWeightMem(weightMemberInfoBean: WeightMemberInfoBean) = retrofitService
        .addWeightMem("application/json; charset=utf-8".toMediaTypeOrNull()
                .let { quickModeType ->
                    val quickMode = JsonUtils.toJson(weightMemberInfoBean)
                    // The whole WeightMemberInfoBean is serialized; the update method below sends
                    // the same bean type to a different endpoint.
                    quickMode.toRequestBody(quickModeType)
                }
        )
        .standardPreThread()

    // 修改体重同步用户
    fun updateWeightMem(weightMemberInfoBean: WeightMemberInfoBean) = retrofitService
        .updateWeightMem("application/json; charset=utf-8".toMediaTypeOrNull()
                .let { quickModeType ->
                    val quickMode = JsonUtils.toJson(weightMemberInfoBean)
                    quickMode.toRequestBody(quickModeType)
                }
        )
        .standardPreThread()

    // 删除体重用户
    fun delWeightMem(weightMemId: String) = retrofitService
        .delWeightMem(weightMemId)
        .standardPreThread()

    /**
     * The integer version code is the only field set on AppVersionReqBean before serialization.
     */
    fun getAppVersion(appVersion: Int) = retrofitService
        .getAppVersion(
            "application/json; charset=utf-8".toMediaTypeOrNull()
                .let { quickModeType ->
                    AppVersionReqBean().let {
                        it.versionCode = appVersion
                        val quickMode = JsonUtils.toJson(it)
                        quickMode.toRequestBody(quickModeType)
                    }
                }
        )
        .standardPreThread()

    /**
     * Accepts a nullable list so callers with no ids still produce a valid JSON body.
     */
    fun moveData(ids: List<Int>?) = retrofitService
        .moveData(
            "application/json; charset=utf-8".toMediaTypeOrNull()
                .let { quickModeType ->
                    val quickMode = if (ids == null) "[]" else JsonUtils.toJson(ids)
                    quickMode.toRequestBody(quickModeType)
                }
        )
        .standardPreThread()
}
