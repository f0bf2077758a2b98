/*
 * Presenter behind the account and profile screens. It reads cached login info and area text from
 * the local settings store, signs the user in by email code, password or Google token, and writes
 * profile and goal data both locally and to the server. Local reads and writes go through
 * startAsyncTask: its first argument arrives as `it` in the background block, and that block's
 * result arrives as `it` in the second block, which reports to the view. Network calls subscribe
 * an HttpObserver and answer through AreaView callbacks. A login reply that lacks a birthday goes
 * to onUserInfo instead of onLoginSuccess, so the profile can be filled in.
 */
package com.renlaren.personalmodule.presenter

import json.JsonUtils
import appcontext.AppContextHolder
import entity.SettingRecord
import app.sdk.SdkManager
import com.renlaren.baseframe.bean.UserTargetBean
import com.renlaren.baseframe.bean.UserUnitBean
import com.renlaren.baseframe.service.SyncDataWrapper
import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baseframe.service.UserService
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baseframe.utils.SyncHealthDataUtils
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.ByteUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.ToastUtils
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.databaselib.table.User
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.LoginUserInfoBean
import com.renlaren.net.bean.UserInfoNWBean
import com.renlaren.net.service.UniversalService
import com.renlaren.net.service.UserInfoService
import com.renlaren.net.utils.HeaderAgent
import com.renlaren.net.utils.HttpObserver
import com.renlaren.personalmodule.view.AreaView
import com.renlaren.reslib.R
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import java.util.Date

/**
 * Keeps no fields of its own. Each method reads the current user from UserService or
 * AppContextHolder when it is called and reports through baseView.
 */
class AreaPresenter(areaView: AreaView) : BasePresenter<AreaView>(areaView) {

    //上传谷歌是否是授权状态
    fun getGoogleFitStatus() {
        // `it == true` turns a null result from the background block into false.
        startAsyncTask("", { SyncDataWrapper.isGoogleFitConnect(baseView.attachContext()) }, {
            baseView.onGoogleFitStatus(it == true)
        })
    }

    //登录用户的信息
    fun getLoginUserInfo() {
        // Produces null when no user is signed in, or when the "user_info" record is missing or
        // empty. In that case the view callback is skipped.
        startAsyncTask("", {
            var content: LoginUserInfoBean? = null
            UserService.getInstance().user?.run {
                // Reads the same key and empty mac that saveLoginUserInfo writes.
                val db = SettingImpl.getSetting(userId, "", "user_info")
                if (db != null && db.value.isNotEmpty()) {
                    val type = object : TypeToken<LoginUserInfoBean>() {}.type
                    content = JsonUtils.fromJson(db.value, type)
                }
            }
            content
        }, {
            if (it != null)
                baseView.onUserLoginInfo(it)
        })
    }

    fun getUserAreaInfo() {
        // The user id is read on the calling thread and passed in as the task input. A null id
        // leaves content null, and the callback turns that into "".
        val user = AppContextHolder.getInstance().user
        startAsyncTask(user?.userId, {
            var content: String? = null
            it?.let {
                val setting = SettingImpl.getSetting(it, "", "user_area_info")
                // A missing record and an empty value are handled the same way: both give ""
                // rather than null.
                if (setting?.value.isNullOrEmpty()) {
                    content = ""
                } else {
                    val type = object : TypeToken<String>() {}.type
                    content = JsonUtils.fromJson<String>(setting?.value, type)
                }
            }
            content
        }, { baseView.onAreaInfo(it ?: "") })
    }

    //请求用户最新数据
    fun getUserInfo() {
        val observer = UserInfoService.getUserInfo()
        // onSuccess ignores the reply, so only failures reach the user, as the retry message.
        observer.subscribe(object : HttpObserver<HttpModel<LoginUserInfoBean>> (baseView.attachContext(), UserResponseHandler.getInstance(), true) {
            override fun onSuccess(loginUserBean: HttpModel<LoginUserInfoBean>?) {
            }

            override fun onServeError(code: Int, e: Throwable?) {
                baseView.showMessage(R.string.str_net_work_retry)
            }

        })
    }

    fun initUser(gender: Int, nickName: String, brithDate: Date, unit: Int,
                 heightInt: Float, weightInt: Float, platform: Int) {
        // With platform 2, a guest session and its SDK database user are created first, so
        // updateProfile writes onto that session. With any other value, the profile of the
        // existing user is updated.
        if (platform == 2) {
            UserService.getInstance().loginAsGuest()
            SdkManager.getInstance().creekSdk.initDBUser()
        }
        UserService.getInstance().updateProfile(gender, nickName, brithDate, unit, heightInt, weightInt, "")
    }


    /**
     * Turns a server login payload into the current local user, then stores the token, units and
     * goals. login(user) must run before initDBUser, and before UserService.user.platform is read
     * for the header agent.
     */
    fun loginUser(loginUserInfoBean: LoginUserInfoBean) {
        val user = User()
        user.userId = loginUserInfoBean.id
        // A missing birthday becomes 2000-01-01, because Calendar months start at 0. The date is
        // written back into the bean, so later uses of the same bean see it.
        if (loginUserInfoBean.birthday.isNullOrEmpty()) {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, 2000)
            calendar.set(Calendar.MONTH, 0)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            loginUserInfoBean.birthday = StringFormatUtils.long2Str(calendar.timeInMillis, "yyyy-MM-dd")
        }

        // The birthday is stored as epoch milliseconds in a string. If parsing returns null, the
        // User keeps its default birthday.
        val dateTime = DateUtils.str2Date(loginUserInfoBean.birthday, "yyyy-MM-dd")
        if (dateTime != null)
            user.birthday = "${dateTime.time}"
        user.height = loginUserInfoBean.height.toDouble()
        // Gender 2 maps to sex 2. Every other value, including 0, maps to 1.
        user.sex = if (loginUserInfoBean.gender == 2) 2 else 1
        user.account = loginUserInfoBean.username ?: ""
        user.createTime = "${loginUserInfoBean.registerTime}"
        user.name = loginUserInfoBean.nickname
        user.avatar = loginUserInfoBean.avatarUrl
        // The server weight is divided by 1000, so 65000 becomes 65.0.
        user.weight = (loginUserInfoBean.weight / 1000f).toDouble()
        UserService.getInstance().login(user)
        SdkManager.getInstance().creekSdk.initDBUser()
        UserService.getInstance().saveToken(loginUserInfoBean.token)
        val headerAgent = HeaderAgent.getInstance()
        // The token and platform go onto the header agent only when getInstance returns one.
        if (headerAgent != null) {
            headerAgent.userToken = loginUserInfoBean.token
            headerAgent.platform = UserService.getInstance().user.platform
        }
        val userUnitBean = UserUnitBean()
        userUnitBean.unitType = loginUserInfoBean.heightUnit
        userUnitBean.tempUnitType = loginUserInfoBean.temperatureUnit
        UserService.getInstance().saveUnit(userUnitBean)
        val userTargetBean = UserTargetBean()
        // Goals are saved only when the server sends a step goal above 0. Otherwise the locally
        // stored goals are left as they were.
        if (loginUserInfoBean.targetSteps > 0) {
            userTargetBean.weightTarget = (loginUserInfoBean.targetWeight) / 1000f
            userTargetBean.calTarget = loginUserInfoBean.targetCalories
            userTargetBean.stepTarget = loginUserInfoBean.targetSteps
            // A value of 0 becomes 5.0. Values above 800 are divided by 1000, so 5000 becomes 5.0.
            // Anything else is used as it is, so 8 stays 8.0.
            userTargetBean.distanceTarget = if (loginUserInfoBean.targetDistance == 0) 5.0f else if (loginUserInfoBean
                            .targetDistance > 800) (loginUserInfoBean.targetDistance / 1000f) else loginUserInfoBean
                    .targetDistance.toFloat()
            // A duration of zero or less keeps the default from UserTargetBean.
            if (loginUserInfoBean.targetSportDuration > 0) {
                userTargetBean.exerciseTimeTarget = loginUserInfoBean.targetSportDuration
            }
            // An empty, null or non-positive standing-hours string keeps the default.
            if (!loginUserInfoBean.targetStandingHours.isNullOrEmpty() && loginUserInfoBean.targetStandingHours.toInt() > 0) {
                userTargetBean.standTimeTarget = loginUserInfoBean.targetStandingHours.toInt()
            }
            UserService.getInstance().saveTarget(userTargetBean)
        }
    }

    /**
     * 保存用户数据到本地
     */
    fun saveLoginUserInfo(loginUserInfoBean: LoginUserInfoBean) {
        // The block uses the parameter directly, not the task input. It builds a new record each
        // time and does nothing when no user is signed in. The result of saveSetting is ignored.
        startAsyncTask(loginUserInfoBean, {
            UserService.getInstance().user?.let {
                val setting = SettingRecord()
                setting.userId = it.userId
                setting.value = JsonUtils.toJson(loginUserInfoBean)
                setting.key = "user_info"
                setting.mac = ""
                return@let SettingImpl.saveSetting(setting)
            }
        }) {

        }
    }

    fun saveUserAreaInfo(areaInfo: String) {
        val user = AppContextHolder.getInstance().user
        startAsyncTask(user?.userId, {
            it?.let {
                // An existing record is loaded and reused, so saving updates it rather than adding
                // a second one. Nothing is saved when the user id is null.
                val setting = SettingImpl.getSetting(it, "", "user_area_info") ?: SettingRecord()
                setting.userId = it
                setting.mac = ""
                setting.key = "user_area_info"
                setting.value = areaInfo
                return@let SettingImpl.saveSetting(setting)
            }
        }, {
        })
    }

    /**
     * 把用户信息更新到服务器
     */
    fun saveUserInfo(loginUserInfoBean: LoginUserInfoBean) {
        // Copies the profile fields into the request bean. Goal fields are settled below,
        // depending on whether a step goal already exists.
        val userInfoNWBean = UserInfoNWBean()
        userInfoNWBean.birthday = loginUserInfoBean.birthday
        userInfoNWBean.gender = loginUserInfoBean.gender
        userInfoNWBean.height = loginUserInfoBean.height
        userInfoNWBean.distanceUnit = loginUserInfoBean.distanceUnit
        userInfoNWBean.heightUnit = loginUserInfoBean.heightUnit
        userInfoNWBean.isAllowUploadHealthData = loginUserInfoBean.isAllowUploadHealthData
        userInfoNWBean.nickname = loginUserInfoBean.nickname

        userInfoNWBean.weight = loginUserInfoBean.weight
        userInfoNWBean.targetCalories = loginUserInfoBean.targetCalories
        userInfoNWBean.targetSteps = loginUserInfoBean.targetSteps
        userInfoNWBean.targetWeight = loginUserInfoBean.targetWeight
        userInfoNWBean.temperatureUnit = loginUserInfoBean.temperatureUnit
        userInfoNWBean.weightUnit = loginUserInfoBean.weightUnit

        userInfoNWBean.countryCode = loginUserInfoBean.countryCode

        userInfoNWBean.targetSportDuration = loginUserInfoBean.targetSportDuration
        userInfoNWBean.weekStartDay = loginUserInfoBean.weekStartDay
        val userTargetBean = UserTargetBean()
        // Existing goals are converted the same way as in loginUser, including the distance rule.
        if (loginUserInfoBean.targetSteps > 0) {
            userTargetBean.weightTarget = (loginUserInfoBean.targetWeight) / 1000f
            userTargetBean.calTarget = loginUserInfoBean.targetCalories
            userTargetBean.stepTarget = loginUserInfoBean.targetSteps
            userTargetBean.distanceTarget = if (loginUserInfoBean.targetDistance == 0) 5.0f else if (loginUserInfoBean.targetDistance > 800) (loginUserInfoBean.targetDistance / 1000f) else loginUserInfoBean.targetDistance.toFloat()
            userInfoNWBean.targetSportDuration = loginUserInfoBean.targetSportDuration
            userInfoNWBean.targetStandingHours = loginUserInfoBean.targetStandingHours
        } else {//第一次设置
            // First setup uses these defaults: 300 calories, 8000 steps, 5.0 distance, 50 sport
            // duration and "10" standing hours. The weight goal is derived from height.
            userTargetBean.calTarget = 300
            userTargetBean.stepTarget = 8000
            val user = UserService.getInstance().user
            // Stays 68.75 when there is no stored user.
            var target = 68.75f
            user?.let {
                // The profile just entered is in the bean; the stored user still holds the old one.
                val height = loginUserInfoBean.height
                if (loginUserInfoBean.gender != 2) {
                    // Example for height 170: 70 - 20/4 gives 65.0. Any result below 10 is raised
                    // to 10.
                    target = ((height - 100) - (height - 150) / 4.0).toFloat()
                    if (target < 10.0f) {
                        target = 10.0f
                    }
                } else {
                    // Example for height 170: 70 - 20/2 gives 60.0. The same floor of 10 applies.
                    target = ((height - 100) - (height - 150) / 2.0).toFloat()
                    if (target < 10.0f) {
                        target = 10.0f
                    }
                }
            }
            // Rounded to one decimal place before it is saved.
            userTargetBean.weightTarget = JsonMessageCodec.roundHalfUp(target, 1)
            userTargetBean.distanceTarget = 5.0f
            userInfoNWBean.targetSportDuration = 50
            userInfoNWBean.targetStandingHours = "10"
        }
        // Goals are saved locally before the request is sent. A failed upload still leaves the
        // local goals changed.
        UserService.getInstance().saveTarget(userTargetBean)
        val observer = UserInfoService.updateUserInfo(userInfoNWBean)
        // Unlike the other requests here, this observer passes false as its third argument.
        // onSuccess does nothing.
        observer.subscribe(object : HttpObserver<HttpModel<LoginUserInfoBean>>(baseView.attachContext(), UserResponseHandler.getInstance(), false) {
            override fun onSuccess(loginUserBean: HttpModel<LoginUserInfoBean>?) {}

            override fun onServeError(code: Int, e: Throwable?) {
                baseView.showMessage(R.string.str_net_work_retry)
            }
        })
    }


    fun checkVerifyCode(email: String, scene: String, verifyCode: String) {
        val observer = UniversalService.checkVerifyCode(email, scene, verifyCode)
        observer.subscribe(object : HttpObserver<HttpModel<String>>(baseView.attachContext(), UserResponseHandler.getInstance(), true) {
            override fun onSuccess(t: HttpModel<String>?) {
                baseView.onCheckEmailSuccess()
            }

            override fun onServeError(code: Int, e: Throwable?) {
                // Codes 1005 and 1001 show no message. Any other code shows the retry message.
                when (code) {
                    1005 -> {

                    }
                    1001 -> {

                    }
                    else -> {
                        baseView.showMessage(R.string.str_net_work_retry)
                    }
                }
                // onCheckEmailFail receives the code on every server error, whether or not a
                // message was shown.
                baseView.onCheckEmailFail(code)
            }

        })
    }

    fun loginWithEmail(countryIso: String, email: String, verifyCode: String) {
        val observer = UserInfoService.loginWithEmail(countryIso, email, verifyCode)
        observer.subscribe(object : HttpObserver<HttpModel<LoginUserInfoBean>>(baseView.attachContext(), UserResponseHandler.getInstance(), true) {
            override fun onSuccess(loginUserBean: HttpModel<LoginUserInfoBean>?) {
                // Counts as success only if the results are non-null and carry a non-empty
                // birthday. Otherwise onUserInfo gets the results, which may be null.
                if (loginUserBean != null && loginUserBean.results != null && !loginUserBean.results?.birthday.isNullOrEmpty()) {
                    baseView.onLoginSuccess(loginUserBean.results)
                } else {
                    baseView.onUserInfo(loginUserBean?.results)
                }
            }

            override fun onServeError(code: Int, e: Throwable?) {
                baseView.showMessage(R.string.str_net_work_retry)
                // Each server error shows the retry message and then passes the code to
                // onLoginFail.
                baseView.onLoginFail(code)
            }
        })
    }

    fun loginWithPw(email: String, password: String) {
        // The password goes through ByteUtils.encrypt before it is handed to the request.
        val observer = UserInfoService.loginWithPw(email, ByteUtils.encrypt(password))
        observer.subscribe(object : HttpObserver<HttpModel<LoginUserInfoBean>>(baseView.attachContext(), UserResponseHandler.getInstance(), true) {
            override fun onSuccess(loginUserBean: HttpModel<LoginUserInfoBean>?) {
                // Uses the same birthday check as loginWithEmail to choose between onLoginSuccess
                // and onUserInfo.
                if (loginUserBean != null && loginUserBean.results != null && !loginUserBean.results?.birthday.isNullOrEmpty()) {
                    baseView.onLoginSuccess(loginUserBean.results)
                } else {
                    baseView.onUserInfo(loginUserBean?.results)
                }
            }

            override fun onServeError(code: Int, e: Throwable?) {
                // Code 1006 shows a toast through ToastUtils instead of a view message.
                // onLoginFail is still called afterwards.
                if (code == 1006) {
                    ToastUtils.showToastResId(R.string.str_pw_error_login)
                } else {
                    baseView.showMessage(R.string.str_net_work_retry)
                }
                baseView.onLoginFail(code)
            }
        })
    }

    fun loginWithGoogle(countryIso: String, token: String) {
        // Sends the Google token through the shared platform login, with "0" as the second
        // argument.
        val observer = UserInfoService.loginWithPlatform(countryIso, "0", token)
        observer.subscribe(object : HttpObserver<HttpModel<LoginUserInfoBean>>(baseView.attachContext(), UserResponseHandler.getInstance(), true) {
            override fun onSuccess(loginUserBean: HttpModel<LoginUserInfoBean>?) {
                // Uses the same birthday check as the other logins.
                if (loginUserBean != null && loginUserBean.results != null && !loginUserBean.results?.birthday.isNullOrEmpty()) {
                    baseView.onLoginSuccess(loginUserBean.results)
                } else {
                    baseView.onUserInfo(loginUserBean?.results)
                }
            }

            override fun onServeError(code: Int, e: Throwable?) {
                baseView.showMessage(R.string.str_net_work_retry)
                baseView.onLoginFail(code)
            }
        })
    }


    fun sendVerifyCode(email: String, scene: String) {
        val observer = UniversalService.sendVerifyCode(email, scene)
        observer.subscribe(object : HttpObserver<HttpModel<String>>(baseView.attachContext(), UserResponseHandler.getInstance(), true) {
            override fun onSuccess(loginUserBean: HttpModel<String>?) {
                baseView.onSendEmailSuccess()
            }

            override fun onServeError(code: Int, e: Throwable?) {
                // Logs the error message before the code is mapped to a message.
                LogUtils.log(LogUtils.level, arrayOf<Any?>("sendVerifyCode", "AAAAAA${e?.message}"))
                when (code) {
                    // Code 1003 shows str_email_exit and 1010 shows str_is_busy. onSendEmailFail
                    // follows in every case.
                    1003 -> {
                        baseView.showMessage(R.string.str_email_exit)
                    }
                    1010 -> {
                        baseView.showMessage(R.string.str_is_busy)
                    }
                    else -> {
                        baseView.showMessage(R.string.str_net_work_retry)
                    }
                }
                baseView.onSendEmailFail()
            }
        })
    }


    fun startUploadGoogleFit() {
        startAsyncTask("", {
            // The stored status is set to true before the sync starts, so it stays set even if the
            // sync fails. The completion block does nothing.
            SyncDataWrapper.saveGoogleFitStatus(true)
            SyncHealthDataUtils.startSync()
        }, {

        })
    }


    /**
     * Nothing to release, since the presenter holds no state.
     */
    override fun release() {

    }

}
