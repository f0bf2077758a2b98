/*
 * Runs the sign-in and first-profile work behind a LoginView. Requests go out through
 * UserInfoService and UniversalService, and each result comes back in an HttpObserver callback.
 * Those callbacks turn server error codes into messages and then call the matching view hook:
 * onLoginSuccess, onUserInfo, onLoginFail or the verify-code hooks. Database work is wrapped in
 * startAsyncTask, where the second block produces a value and the third block passes it to the
 * view or an event. All state is shared through singletons such as UserService, HeaderAgent and
 * SdkManager. saveUserInfo chains into createWeightUser on success, and both hand control back
 * through the caller's then callback.
 */
package com.renlaren.personalmodule.presenter

import android.text.TextUtils
import event.RefreshEvent
import json.JsonUtils
import com.renlaren.baseframe.activity.ErrorHelper
import com.renlaren.baseframe.bean.UserTargetBean
import com.renlaren.baseframe.bean.UserUnitBean
import com.renlaren.baseframe.service.SyncDataWrapper
import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baseframe.service.UserService
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baseframe.utils.SyncHealthDataUtils
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.ByteUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.baselib.base.utils.ToastUtils
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.databaselib.impl.WeightImpl
import com.renlaren.databaselib.impl.WeightUserImpl
import com.renlaren.databaselib.table.User
import com.renlaren.databaselib.table.WeightData
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.LoginUserInfoBean
import com.renlaren.net.bean.UserInfoNWBean
import com.renlaren.net.bean.WeightMemberInfoBean
import com.renlaren.net.service.UniversalService
import com.renlaren.net.service.UserInfoService
import com.renlaren.net.utils.HeaderAgent
import com.renlaren.net.utils.HttpObserver
import com.renlaren.personalmodule.view.LoginView
import com.renlaren.reslib.R
import entity.DeviceInfo
import entity.SettingRecord
import java.util.Calendar
import java.util.Date
import app.sdk.SdkManager
import appcontext.AppContextHolder

/**
 * The presenter keeps no fields of its own beyond the view given to BasePresenter and the TAG
 * constant. Every method works on the shared singletons and the database Impl objects.
 */
class LoginPresenter(loginView: LoginView) : BasePresenter<LoginView>(loginView) {
    /**
     * 保存用户登录信息 发起初始化用户数据的操作 初始化默认 单位和目标设置
     */
    fun loginUser(loginUserInfoBean: LoginUserInfoBean) {
        // Builds a User from the server bean and hands it to UserService.login before anything
        // else. Later steps read the stored user back, so that call must stay ahead of them.
        val user = User()
        user.userId = loginUserInfoBean.id
        // A null or empty birthday is replaced by 2000-01-01. Calendar months count from zero, so
        // 0 is January, and the format drops the current time of day. The default is written back
        // into the bean itself, so any later use of the same bean sees it too.
        if (TextUtils.isEmpty(loginUserInfoBean.birthday)) {
            val calendar = Calendar.getInstance()
            calendar[Calendar.YEAR] = 2000
            calendar[Calendar.MONTH] = 0
            calendar[Calendar.DAY_OF_MONTH] = 1
            loginUserInfoBean.birthday = StringFormatUtils.long2Str(calendar.timeInMillis, "yyyy-MM-dd")
        }
        // The date string is parsed and stored as epoch milliseconds in text form. If parsing
        // returns null, the user's birthday is left unset.
        val birthday: Date? = DateUtils.str2Date(loginUserInfoBean.birthday, "yyyy-MM-dd")
        if (birthday != null) {
            user.birthday = birthday.time.toString()
        }
        user.height = loginUserInfoBean.height.toDouble()
        // A gender of 2 is kept as 2. Every other value, including 0, becomes 1.
        user.sex = if (loginUserInfoBean.gender == 2) 2 else 1
        user.account = if (loginUserInfoBean.username != null) loginUserInfoBean.username else ""
        user.createTime = loginUserInfoBean.registerTime.toString()
        user.name = loginUserInfoBean.nickname
        user.avatar = loginUserInfoBean.avatarUrl
        // The bean's weight is divided by 1000, so 65000 becomes 65.0. The division is done in
        // float and then widened to Double.
        user.weight = (loginUserInfoBean.weight / 1000f).toDouble()
        UserService.getInstance().login(user)
        SdkManager.getInstance().creekSdk.initDBUser() //初始化DB
        UserService.getInstance().saveToken(loginUserInfoBean.token) //保存userToken
        val headerAgent: HeaderAgent? = HeaderAgent.Companion.getInstance()
        headerAgent?.userToken = loginUserInfoBean.token
        headerAgent?.platform = UserService.getInstance().user.getPlatform()
        val userUnitBean = UserUnitBean()
        userUnitBean.setUnitType(loginUserInfoBean.heightUnit)
        userUnitBean.setTempUnitType(loginUserInfoBean.temperatureUnit)
        UserService.getInstance().saveUnit(userUnitBean)
        val targetBean = UserTargetBean()
        // Targets are saved only when targetSteps is positive. Otherwise nothing is saved here and
        // any stored target stays as it was. Exercise time is set only when positive, and stand
        // time only when its text parses to a positive integer.
        if (loginUserInfoBean.targetSteps > 0) {
            targetBean.setWeightTarget(loginUserInfoBean.targetWeight / 1000f)
            targetBean.setCalTarget(loginUserInfoBean.targetCalories)
            targetBean.setStepTarget(loginUserInfoBean.targetSteps)
            if (loginUserInfoBean.targetSportDuration > 0) targetBean.setExerciseTimeTarget(loginUserInfoBean.targetSportDuration)
            if (!TextUtils.isEmpty(loginUserInfoBean.targetStandingHours) && Integer.parseInt(
                    loginUserInfoBean.targetStandingHours
                ) > 0
            ) targetBean.setStandTimeTarget(Integer.parseInt(loginUserInfoBean.targetStandingHours))
            UserService.getInstance().saveTarget(targetBean)
        }
    }

    private fun createFamilyUser(userInfoBean: LoginUserInfoBean) {

    }

    /**
     * 创建家庭用户信息 并存本地一份
     */
    private fun createWeightUser(userInfoBean: LoginUserInfoBean, then: () -> Unit) {
        // Sends a copy of the profile as a new weight member. The server answers with the new
        // member id in results.
        val member=WeightMemberInfoBean()
        member.setAvatarUrl(userInfoBean.getAvatarUrl())
        member.setBirthday(userInfoBean.getBirthday())
        member.setGender(userInfoBean.getGender())
        member.setHeight(userInfoBean.getHeight())
        member.setNickname(userInfoBean.getNickname())
        member.setWeight(userInfoBean.getWeight())
        // then is called only from onError and onComplete. The caller's continuation therefore
        // waits for the request to finish, including the local saves done in onSuccess.
        UserInfoService.addWeightMem(member).subscribe((object : HttpObserver<HttpModel<String>>(baseView.attachContext(),  UserResponseHandler.getInstance(),  true) {
        override fun onServeError(errorCode: Int, e: Throwable?) {
            LogUtils.log(LogUtils.level, TAG, "login success,createWeightUser failed--" + errorCode + ',' + e?.message)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            then()
        }

        override fun onComplete() {
            super.onComplete()
            then()
        }

        override fun onSuccess(response: HttpModel<String>?) {
        LogUtils.log(LogUtils.level, TAG, "login success,createWeightUser success--" + response?.results)
        // With a null response or a null id, nothing is stored locally.
        if (response==null) return
        val memberId=response.results

        if (memberId==null) return

            //存本地
            val weightUser =  WeightUser()
            // The server-given member id becomes user_id, and the login account id becomes
            // parent_id, which ties this weight user to the account.
            weightUser.setUser_id(memberId)
            weightUser.setParent_id(userInfoBean.getId())
            weightUser.setAvatar (userInfoBean.getAvatarUrl())
            weightUser.setBirthday(
                DateUtils.string2Date(userInfoBean.getBirthday(), "yyyy-MM-dd").getTime()
                    .toString()
            )
            weightUser.setSex( userInfoBean.getGender())
            weightUser.setHeight(userInfoBean.getHeight().toDouble())
            weightUser.setName(userInfoBean.getNickname())

            // The weight is divided by 1000 in Double, so 65000 becomes 65.0.
            weightUser.setWeight(userInfoBean.getWeight() / 1000.0)
            LogUtils.log(
                LogUtils.level,
                TAG, "login success,createWeightUser success,存本地--" + weightUser
            )
            WeightUserImpl.saveUser(weightUser)

            //设置默认目标体重
            val weightData = WeightData()
            weightData.setUser_id(memberId)
            if (weightUser.getSex() == 1) {
                weightData.setIdealWeight((weightUser.getHeight() * (weightUser.getHeight() / 100.0) / 100.0 * 22).toString())
            } else {
                weightData.setIdealWeight((weightUser.getHeight() * (weightUser.getHeight() / 100.0) / 100.0 * 20.6).toString())
            }
            weightData.setIs_update(false)
            weightData.setIs_claim(1)
            weightData.setPlatform(0)
            weightData.setFrom(1)
            // The date is stored as yyyyMMdd text and the timestamp in whole seconds.
            weightData.setDate(
                StringFormatUtils.long2Str(
                    System.currentTimeMillis(),
                    "yyyyMMdd"
                )
            )
            weightData.setTimestamp((System.currentTimeMillis() / 1000).toString())
            weightData.setWeight(weightUser.getWeight().toString())
            // BMI is weight over height in metres squared, passed to roundHalfUpBoxed with 1. For
            // 65 kg at 170 cm, 65 / 2.89 ≈ 22.49. Any exception here is only logged, and the
            // record is still saved without a BMI.
            try {
                weightData.setBmi(
                    JsonMessageCodec.roundHalfUpBoxed(
                        1,
                        weightUser.getWeight() / (weightUser.getHeight() / 100.0 * (weightUser.getHeight() / 100.0))
                    ).toString()
                )
            } catch (e: Throwable) {
                LogUtils.log(
                    LogUtils.level,
                    LoginPresenter.TAG,
                    ErrorHelper.describeError(e, StringBuilder("数据转换异常 "))
                )
            }
            WeightImpl.saveWeightData(weightData)
        }
    }))
    }

    /**
     * 上传用户的信息到服务器
     */
    fun saveUserInfo(loginUserInfoBean: LoginUserInfoBean, then: () -> Unit) {
        // Copies the profile fields into the upload bean. The local target is then built from the
        // same bean.
        val userInfoNWBean = UserInfoNWBean()
        userInfoNWBean.setBirthday(loginUserInfoBean.birthday)
        userInfoNWBean.setGender(loginUserInfoBean.gender)
        userInfoNWBean.setHeight(loginUserInfoBean.height)
        userInfoNWBean.setDistanceUnit(loginUserInfoBean.distanceUnit)
        userInfoNWBean.setHeightUnit(loginUserInfoBean.heightUnit)
        userInfoNWBean.setAllowUploadHealthData(loginUserInfoBean.isAllowUploadHealthData)
        userInfoNWBean.setNickname(loginUserInfoBean.nickname)
        userInfoNWBean.setWeight(loginUserInfoBean.weight)
        userInfoNWBean.setTargetCalories(loginUserInfoBean.targetCalories)
        userInfoNWBean.setTargetSteps(loginUserInfoBean.targetSteps)
        userInfoNWBean.setTargetWeight(loginUserInfoBean.targetWeight)
        userInfoNWBean.setTemperatureUnit(loginUserInfoBean.temperatureUnit)
        userInfoNWBean.setWeightUnit(loginUserInfoBean.weightUnit)
        userInfoNWBean.setCountryCode(loginUserInfoBean.countryCode)
        userInfoNWBean.setTargetSportDuration(loginUserInfoBean.targetSportDuration)
        userInfoNWBean.setWeekStartDay(loginUserInfoBean.weekStartDay)
        val targetBean = UserTargetBean()

        // A positive targetSteps means the bean already has targets, which are kept. Otherwise
        // fixed defaults are used and also written into the upload bean.
        if (loginUserInfoBean.targetSteps > 0) {
            targetBean.setWeightTarget(loginUserInfoBean.targetWeight / 1000f) //更新本地体重数据
            targetBean.setCalTarget(loginUserInfoBean.targetCalories)
            targetBean.setStepTarget(loginUserInfoBean.targetSteps)
            if (loginUserInfoBean.targetDistance != 0) {
                // Distances above 800 are divided by 1000, so 5000 becomes 5.0. Values from 1 to
                // 800 are kept as they are, and 0 falls back to 5.0.
                targetBean.setDistanceTarget((if (loginUserInfoBean.targetDistance > 800) loginUserInfoBean.targetDistance / 1000f else loginUserInfoBean.targetDistance).toFloat())
            } else {
                targetBean.setDistanceTarget(5.0f)
            }
            userInfoNWBean.setTargetSportDuration(loginUserInfoBean.targetSportDuration) //运动时长目标
            // Standing hours are uploaded only when the text parses to a positive integer. If not,
            // the field keeps whatever the new bean holds.
            if (!TextUtils.isEmpty(loginUserInfoBean.targetStandingHours) && Integer.parseInt(loginUserInfoBean.targetStandingHours) > 0) userInfoNWBean.setTargetStandingHours(
                loginUserInfoBean.targetStandingHours
            ) //站立目标
        } else {
            // The default targets are 300 calories and 8000 steps. The weight target starts at
            // 68.75 and is used only when UserService has no stored user.
            targetBean.setCalTarget(300)
            targetBean.setStepTarget(8000)
            var weight = 68.75f
            val user: User? = UserService.getInstance().user
            if (user != null) {
                // The profile just entered is in the bean; the stored user still holds the old one.
                val height = loginUserInfoBean.height
                // Gender 2 uses (h-100)-(h-150)/2, and any other gender uses /4. At 170 cm this
                // gives 70-10=60 for gender 2 and 70-5=65 otherwise. At 160 cm it gives 55 for
                // gender 2 and 57.5 otherwise.
                weight =
                    (if ((loginUserInfoBean.gender != 2)) (height - 100) - (height - 150) / 4.0 else (height - 100) - (height - 150) / 2.0).toFloat()
                // Very small heights give tiny or negative results and are raised to 10. For
                // example, 80 cm with /4 gives -20+17.5=-2.5, which becomes 10.
                if (weight < 10) {
                    weight = 10f
                }
            }
            // The weight target is passed to roundHalfUp with 1 before it is stored.
            targetBean.setWeightTarget(JsonMessageCodec.roundHalfUp(weight, 1))
            targetBean.setDistanceTarget(5f)
            userInfoNWBean.setTargetSportDuration(50)
            userInfoNWBean.setTargetStandingHours("10")
        }
        // The target is saved locally before the request, so it stays even if the upload fails.
        UserService.getInstance().saveTarget(targetBean)
        UserInfoService.updateUserInfo(userInfoNWBean)
            .subscribe(object : HttpObserver<HttpModel<LoginUserInfoBean>>(baseView.attachContext(), UserResponseHandler.getInstance(), false) {
                // On a server error the user sees the retry message and then runs at once. On
                // success, then is passed on and runs only after createWeightUser's request ends.
                override fun onServeError(errorCode: Int, e: Throwable?) {
                    baseView.showMessage(R.string.str_net_work_retry)
                    then()
                }

                override fun onSuccess(httpModel: HttpModel<LoginUserInfoBean>?) {
                    // The completed profile also becomes the account's own weight user; then runs
                    // once that request ends.
                    createWeightUser(loginUserInfoBean, then)
                }
            })
    }

    /**
     * 保存用户信息到本地
     */
    fun saveLoginUserInfo(loginUserInfoBean: LoginUserInfoBean) {
        // The whole bean is stored as JSON under the key user_info for its user id, with an empty
        // mac. The callback block does nothing.
        startAsyncTask(loginUserInfoBean, {
            //保存整体用户资料到本地
            val currentUserInfo = SettingRecord()
            currentUserInfo.userId = loginUserInfoBean.id
            currentUserInfo.value = JsonUtils.toJson(loginUserInfoBean)
            currentUserInfo.key = "user_info"
            currentUserInfo.mac = ""
            SettingImpl.saveSetting(currentUserInfo)
        }, { })
    }

    /**
     * 保存体重用户和登陆用户的数据
     */
    fun saveWeightData(weight: Float) {
        // Records a weight entry for the login account's weight user, creating that weight user
        // first if none is found.
        startAsyncTask("", {
            //验证当前体重数据是否已经存在本地
            val weightUsers: WeightUser? =
                WeightUserImpl.getWeightUsersByLoginMainUserId(UserService.getInstance().user?.getUserId() ?: "")
            val userInfo = UserService.getInstance().user
            val weightUser: WeightUser
            // When no weight user exists, one is created from the stored User. Its id is the
            // current time in milliseconds, its type is 0, and the account id is its parent_id.
            if (weightUsers == null) {
                weightUser = WeightUser()
                weightUser.setUser_id(System.currentTimeMillis().toString())
                weightUser.setParent_id(userInfo.getUserId())
                weightUser.setBirthday(userInfo.getBirthday())
                weightUser.setHeight(userInfo.getHeight())
                weightUser.setName(userInfo.getName())
                weightUser.setSex(userInfo.getSex())
                weightUser.setAvatar(userInfo.getAvatar())
                weightUser.setCreateTime(System.currentTimeMillis().toString())
                weightUser.setLastTime(System.currentTimeMillis().toString())
                weightUser.setType(0)
                weightUser.setParent_id(userInfo.getUserId())
                weightUser.setWeight(userInfo.getWeight())
                WeightUserImpl.saveUser(weightUser)
            } else {
                weightUser = weightUsers
            }
            val weightData = WeightData()
            weightData.setUser_id(weightUser.getUser_id())
            weightData.setIs_update(false)
            weightData.setIs_claim(1)
            weightData.setPlatform(0)
            weightData.setFrom(1)
            // Device model, version and MAC are added only when a current scale device is found
            // for the parent account.
            val mac: DeviceInfo? = DeviceImpl.getCurrentScaleDevice(weightUser.getParent_id())
            if (mac != null) {
                weightData.setDevice_model(mac.deviceModel)
                weightData.setDevice_version(mac.deviceVersion)
                weightData.setMac_address(mac.macAddress)
            }
            weightData.setFrom(1)
            weightData.setDate(StringFormatUtils.long2Str(System.currentTimeMillis(), "yyyyMMdd"))
            weightData.setTimestamp((System.currentTimeMillis() / 1000).toString())
            // The weight is passed to roundHalfUp with 2 and the BMI to roundHalfUpBoxed with 1.
            // For 70.5 kg at 175 cm, 70.5 / 3.0625 ≈ 23.02.
            weightData.setWeight(JsonMessageCodec.roundHalfUp(weight, 2).toString())
            weightData.setBmi(
                JsonMessageCodec.roundHalfUpBoxed(
                    1,
                    weight / (weightUser.getHeight() / 100.0 * (weightUser.getHeight() / 100.0))
                ).toString()
            )
            WeightImpl.saveWeightData(weightData)
        }, {
            // Posts RefreshEvent(105) once the task finishes.
            EventBusUtils.postEvent(RefreshEvent(105))
        })
    }

    /**
     * 初始化用户的信息到本地
     */
    fun initUser(
        gender: Int,
        nickName: String,
        brithDate: Date,
        unit: Int,
        heightInt: Float,
        weightInt: Float,
        platform: Int
    ) {
        // When platform is 2, a guest session is started and initDBUser runs before the profile is
        // written.
        if (platform == 2) {
            UserService.getInstance().loginAsGuest()
            SdkManager.getInstance().creekSdk.initDBUser() //初始化DB
        }

        //用户信息初始化
        UserService.getInstance().updateProfile(gender, nickName, brithDate, unit, heightInt, weightInt, "")
        // When a unit bean exists, its temperature unit is set to the same unit value passed to
        // updateProfile, and the unit is saved again.
        val userUnitBean: UserUnitBean? = UserService.getInstance().unitBean
        if (userUnitBean != null) {
            userUnitBean.setTempUnitType(unit)
            UserService.getInstance().saveUnit(UserService.getInstance().unitBean)
        }
    }

    /**
     * 游客账号登陆
     */
    fun visitorLogin() {
        // The task starts a guest session and returns the stored user's birthday. The result is
        // null when there is no user.
        startAsyncTask("", {
            UserService.getInstance().loginAsGuest()
            val user: User? = UserService.getInstance().user
            user?.birthday
        }, { result ->
            SdkManager.getInstance().creekSdk.initDBUser() //初始化DB
            // initDBUser runs before the view is told. The view gets true when the guest user's
            // birthday is null or empty.
            baseView.onVisitorInit(TextUtils.isEmpty(result))
        })
    }

    /**
     * 查询是否连接googlefit
     */
    fun getGoogleFitStatus() {
        startAsyncTask("", {
            // A null result from the check is reported to the view as false, because only true
            // passes result == true.
            SyncDataWrapper.isGoogleFitConnect(baseView.attachContext())
        }, { result ->
            baseView.onGoogleFitStatus(result == true)
        })
    }

    /**
     * 保存用户区域信息
     */
    fun saveUserAreaInfo(areaInfo: String) {
        // The user id is read before the task is started. A null id makes the task return null and
        // save nothing.
        val userId: String? = AppContextHolder.getInstance().user?.userId
        startAsyncTask(userId, { id ->
            if (id != null) {
                // An existing user_area_info record is reused if one is found; otherwise a new one
                // is made. Its fields are then overwritten with the given area text.
                val setting = SettingImpl.getSetting(id, "", "user_area_info") ?: SettingRecord()
                setting.userId = id
                setting.mac = ""
                setting.key = "user_area_info"
                setting.value = areaInfo
                SettingImpl.saveSetting(setting)
            } else {
                null
            }
        }, { })
    }

    /**
     * 谷歌登录
     */
    fun loginWithGoogle(countryIso: String, token: String) {
        // Sends the country and token with the fixed argument "0". On failure the view gets the
        // retry message and the error code.
        UserInfoService.loginWithPlatform(
            countryIso,
            "0",
            token
        ).subscribe(object : HttpObserver<HttpModel<LoginUserInfoBean>>(baseView.attachContext(), UserResponseHandler.getInstance(), true) {
            override fun onServeError(errorCode: Int, e: Throwable?) {
                baseView.showMessage(R.string.str_net_work_retry)
                baseView.onLoginFail(errorCode)
            }

            override fun onSuccess(httpModel: HttpModel<LoginUserInfoBean>?) {
                // The account counts as complete only when the response, its results and a
                // non-empty birthday are all present. Anything else goes to onUserInfo, which may
                // receive null, so the view can collect the profile. The same test appears in
                // loginWithEmail and loginWithPw.
                val hasBirthday = httpModel != null && httpModel.results != null && !TextUtils.isEmpty(
                    httpModel.results!!.birthday
                )
                if (!hasBirthday) {
                    baseView.onUserInfo(if (httpModel == null) null else httpModel.results)
                    return
                }
                //原先帐号就有用户信息 登录这个账号
                baseView.onLoginSuccess(httpModel!!.results)
            }
        })
    }

    /**
     * 邮箱验证码登录
     */
    fun loginWithEmail(countryIso: String, email: String, verifyCode: String) {
        UserInfoService.loginWithEmail(countryIso, email, verifyCode)
            .subscribe(object : HttpObserver<HttpModel<LoginUserInfoBean>>(baseView.attachContext(), UserResponseHandler.getInstance(), true) {
            override fun onServeError(errorCode: Int, e: Throwable?) {
                baseView.showMessage(R.string.str_net_work_retry)
                baseView.onLoginFail(errorCode)
            }

            override fun onSuccess(httpModel: HttpModel<LoginUserInfoBean>?) {
                val hasBirthday = httpModel != null && httpModel.results != null && !TextUtils.isEmpty(
                    httpModel.results!!.birthday
                )
                if (!hasBirthday) {
                    baseView.onUserInfo(if (httpModel == null) null else httpModel.results)
                    return
                }
                //原先帐号就有用户信息 登录这个账号
                baseView.onLoginSuccess(httpModel!!.results)
            }
        })
    }

    /**
     * 密码登录
     */
    fun loginWithPw(email: String, password: String) {
        // The password is passed through ByteUtils.encrypt before it is sent.
        UserInfoService.loginWithPw(email, ByteUtils.encrypt(password))
            .subscribe(object : HttpObserver<HttpModel<LoginUserInfoBean>>(baseView.attachContext(), UserResponseHandler.getInstance(), true) {
            override fun onServeError(errorCode: Int, e: Throwable?) {
                //覆盖服务器的错误 需要提示用户
                if (errorCode == 1002 || errorCode == 1006) {
                    ToastUtils.showToastResId(R.string.str_login_error)
                } else {
                    baseView.showMessage(R.string.str_net_work_retry)
                }
                baseView.onLoginFail(errorCode)
            }

            override fun onSuccess(httpModel: HttpModel<LoginUserInfoBean>?) {
                val hasBirthday = httpModel != null && httpModel.results != null && !TextUtils.isEmpty(
                    httpModel.results!!.birthday
                )
                if (!hasBirthday) {
                    baseView.onUserInfo(if (httpModel == null) null else httpModel.results)
                    return
                }
                //原先帐号就有用户信息 登录这个账号
                baseView.onLoginSuccess(httpModel!!.results)
            }
        })
    }

    /**
     * 发送验证码
     */
    fun sendVerifyCode(email: String, scene: String) {
        UniversalService.sendVerifyCode(email, scene)
            .subscribe(object : HttpObserver<HttpModel<String>>(baseView.attachContext(), UserResponseHandler.getInstance(), true) {
            override fun onServeError(errorCode: Int, e: Throwable?) {
                LogUtils.log(LogUtils.level, "sendVerifyCode", "AAAAAA" + e?.message)
                // Code 1003 shows str_email_exit, 1010 shows str_is_busy, and any other code shows
                // the retry message. After that, onSendEmailFail is always called.
                if (errorCode == 1003) {
                    baseView.showMessage(R.string.str_email_exit)
                } else if (errorCode == 1010) {
                    baseView.showMessage(R.string.str_is_busy)
                } else {
                    baseView.showMessage(R.string.str_net_work_retry)
                }
                baseView.onSendEmailFail()
            }

            override fun onSuccess(httpModel: HttpModel<String>?) {
                baseView.onSendEmailSuccess()
            }
        })
    }

    /**
     * 检测验证码的有效性
     */
    fun checkVerifyCode(email: String, scene: String, verifyCode: String) {
        UniversalService.checkVerifyCode(email, scene, verifyCode)
            .subscribe(object : HttpObserver<HttpModel<String>>(baseView.attachContext(), UserResponseHandler.getInstance(), true) {
            override fun onServeError(errorCode: Int, e: Throwable?) {
                // Codes 1005 and 1001 suppress the generic retry message. The view still gets
                // every code through onCheckEmailFail to handle itself.
                if (errorCode != 1005
                    && errorCode != 1001
                ) {
                    baseView.showMessage(R.string.str_net_work_retry)
                }
                baseView.onCheckEmailFail(errorCode)
            }

            override fun onSuccess(httpModel: HttpModel<String>?) {
                baseView.onCheckEmailSuccess()
            }
        })
    }

    /**
     * 开始数据同步
     */
    fun startUploadGoogleFit() {
        startAsyncTask("", {
            // The connected status is saved as true before startSync is called, inside the async
            // task.
            SyncDataWrapper.saveGoogleFitStatus(true)
            SyncHealthDataUtils.startSync()
        }, { })
    }


    /**
     * There is nothing to release, since the presenter holds no resources of its own.
     */
    override fun release() {}

    companion object {
        /**
         * Used as the log tag in createWeightUser.
         */
        private const val TAG = "LoginPresenter"
    }
}
