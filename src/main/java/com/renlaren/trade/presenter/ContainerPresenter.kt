/*
 * Loads and stores state for the container screen: weight records, app-update checks and the
 * signed-in user's profile, units and targets. Each method reads the current user from the
 * UserService singleton, so the results depend on who is signed in when it runs. Database work
 * goes through startAsyncTask, whose second lambda receives the first lambda's result, while
 * network calls subscribe an HttpObserver whose onSuccess or onServeError handles the reply.
 * getUserInfo signs the user in before saving targets and calling saveWeightData, because both of
 * those read the user back from UserService. getAppVersion and saveAppIgnore share two setting
 * keys: app_version_time and ignore_app_version.
 */
package com.renlaren.trade.presenter

import android.content.pm.PackageManager
import app.sdk.SdkManager
import event.RefreshEvent
import json.JsonUtils
import com.renlaren.baseframe.bean.UserTargetBean
import com.renlaren.baseframe.bean.UserUnitBean
import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baseframe.service.UserService
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.databaselib.impl.WeightImpl
import com.renlaren.databaselib.table.User
import com.renlaren.databaselib.table.WeightData
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.AppUpdateInfoBean
import com.renlaren.net.bean.LoginUserInfoBean
import com.renlaren.net.service.UserInfoService
import com.renlaren.net.utils.HttpObserver
import com.renlaren.trade.view.ContainerView
import entity.SettingRecord
import java.util.Calendar

/**
 * Has no fields of its own; every piece of state lives in UserService, SettingImpl or WeightImpl.
 */
class ContainerPresenter(containerView: ContainerView) : BasePresenter<ContainerView>(containerView) {

    /**
     * Writes a first weight record for the current user, then posts a refresh event.
     */
    fun saveWeightData(weight: Float) {
        startAsyncTask("", {
            val userData = UserService.getInstance().user
            // Only the newest record is fetched, and only its presence matters: if any record
            // exists, nothing is written.
            var weightData = WeightImpl.getNewestWeightData(userData.userId, null, 1)?.firstOrNull()
            if (weightData == null) {
                weightData = WeightData()
                weightData.user_id = userData.userId
                weightData.is_update = false
                weightData.is_claim = 1
                weightData.platform = 0
                weightData.from = 1
                weightData.from = 1
                weightData.date = StringFormatUtils.long2Str(System.currentTimeMillis(), "yyyyMMdd")
                // The timestamp is in seconds, while the date is a day string such as 20240101.
                weightData.timestamp = (System.currentTimeMillis() / 1000).toString() + ""
                weightData.weight = JsonMessageCodec.roundHalfUp(weight, 2).toString() + ""
                // Height is divided by 100 and squared before dividing the weight: 70 at height
                // 175 gives 70 / 3.0625 ≈ 22.857 before rounding.
                weightData.bmi = JsonMessageCodec.roundHalfUpBoxed(1, (weight / (userData.height / 100.0 * (userData.height / 100.0)))).toString() + ""
                WeightImpl.saveWeightData(weightData)
            }
        }) {
            // Posted whether or not a record was written.
            EventBusUtils.postEvent(RefreshEvent(105))
        }
    }

    /**
     * Saves the given version code under ignore_app_version for the current user, so getAppVersion
     * can skip that version.
     */
    fun saveAppIgnore(appVersionCode: String) {
        startAsyncTask(appVersionCode, { str ->
            val user = UserService.getInstance().user
            user?.let {
                val setting = SettingRecord()
                setting.mac = ""
                setting.userId = it.userId
                setting.key = "ignore_app_version"
                // getAppVersion calls toInt on this value, so it must be a numeric string.
                setting.value = str
                SettingImpl.saveSetting(setting)
            }
        }) {

        }
    }

    /**
     * Decides off the user's stored app_version_time whether to ask the server for an update. It
     * shows the update dialog unless the offered version is not newer than the ignored one.
     */
    fun getAppVersion() {
        startAsyncTask("", {
            UserService.getInstance().user?.let {
                // This value is written below in onSuccess as a millisecond string, which is what
                // toLong expects.
                val lastUpdate = SettingImpl.getSetting(it.userId ?: "", "", "app_version_time")?.value
                var need = true
                lastUpdate?.let {
                    val current = System.currentTimeMillis()
                    val checkInputDate: Long = lastUpdate.toLong()
                    val checkDateMillis = current - checkInputDate
                    // 2*24*60*60*1000 is 172,800,000 ms.
                    if (checkDateMillis < 2 * 24 * 60 * 60 * 1000) {//两天内查询过,不再查询
                        need = false
                    }
                }
                // When no user is signed in, let yields null rather than a Boolean.
                need
            }
        }) {
            // Comparing to true sends both false and null to the logging branch.
            if (it == true) {
                val manager = baseView.attachContext().packageManager
                val info = manager.getPackageInfo(baseView.attachContext().packageName, PackageManager.GET_ACTIVITIES)
                val versionCode = info.versionCode
                // The installed package's versionCode is sent to the server.
                val appVersion = UserInfoService.getAppVersion(versionCode)
                appVersion.subscribe(object : HttpObserver<HttpModel<AppUpdateInfoBean>>(baseView.attachContext(), UserResponseHandler.getInstance(), false) {
                    override fun onSuccess(t: HttpModel<AppUpdateInfoBean>?) {
                        LogUtils.log(LogUtils.level, "appversion", JsonUtils.toJson(t))
                        // These early returns skip saving app_version_time, so a failed or empty
                        // reply lets the next call check again.
                        if (null == t) {
                            return
                        } else if (null == t.results) {
                            return
                        } else if (!t.isSuccess) {
                            return
                        }
                        val lastUpdate = SettingRecord()
                        lastUpdate.mac = ""
                        val userId = UserService.getInstance().user?.userId ?: ""
                        lastUpdate.userId = userId
                        lastUpdate.key = "app_version_time"
                        lastUpdate.value = System.currentTimeMillis().toString()
                        // Saved before the ignore check, so the two-day pause applies even when no
                        // dialog is shown.
                        SettingImpl.saveSetting(lastUpdate)
                        val ignore = SettingImpl.getSetting(userId, "", "ignore_app_version")
                        // No ignore record, a null value or an empty value all show the dialog.
                        // Otherwise, with ignored 12, a server version of 13 is shown and 12 is
                        // not.
                        ignore?.let { setting ->
                            setting.value?.let { setValue ->
                                if (setValue.isNotEmpty()) {
                                    // Only a version newer than the ignored one is offered; a missing server versionCode is compared as "8".
                                    if (setValue.toInt() < (t.results?.versionCode ?: "8").toInt()) {
                                        baseView.onAppUpdateShow(t.results?.versionCode, t.results?.versionName, t.results?.updateDescription, t.results?.appStoreUrl)
                                    } else {
                                        LogUtils.log(LogUtils.level, "getAppVersion", "该版本不提示")
                                    }
                                } else {
                                    baseView.onAppUpdateShow(t.results?.versionCode, t.results?.versionName, t.results?.updateDescription, t.results?.appStoreUrl)
                                }
                            } ?: baseView.onAppUpdateShow(t.results?.versionCode, t.results?.versionName, t.results?.updateDescription, t.results?.appStoreUrl)
                        } ?: baseView.onAppUpdateShow(t.results?.versionCode, t.results?.versionName, t.results?.updateDescription, t.results?.appStoreUrl)

                    }

                    // Only logged; app_version_time is left unchanged.
                    override fun onServeError(errorCode: Int, e: Throwable?) {
                        LogUtils.log(LogUtils.level, "appversion", "请求失败：$errorCode + 失败原因：" + JsonUtils.toJson(e))
                    }

                })
            } else {
                LogUtils.log(LogUtils.level, "getAppVersion", "48小时内查询过")
            }
        }

    }

    /**
     * Fetches the profile from the server and turns it into the local User. It then signs that
     * user in and saves units, targets and an initial weight record.
     */
    fun getUserInfo() {
        val userInfo = UserInfoService.getUserInfo()
        userInfo.subscribe(object : HttpObserver<HttpModel<LoginUserInfoBean>>(baseView.attachContext(), UserResponseHandler.getInstance(), false) {
            override fun onSuccess(t: HttpModel<LoginUserInfoBean>?) {
                LogUtils.log(LogUtils.level, "ANYLOOP", "app 初始化用户信息")
                t?.let { http ->
                    http.results?.let {
                        val user = User()
                        user.userId = it.id

                        // Calendar months start at 0, so the default is 2000-01-01.
                        if (it.birthday.isNullOrEmpty()) {//没有生日数据给默认
                            val calendar = Calendar.getInstance()
                            calendar.set(Calendar.YEAR, 2000)
                            calendar.set(Calendar.MONTH, 0)
                            calendar.set(Calendar.DAY_OF_MONTH, 1)
                            it.birthday = StringFormatUtils.long2Str(calendar.timeInMillis, "yyyy-MM-dd")
                        }
                        // Stored as an epoch-millisecond string; if parsing returns null, birthday
                        // stays unset.
                        DateUtils.str2Date(it.birthday, "yyyy-MM-dd")?.let { date ->
                            user.birthday = date.time.toString() + ""
                        }
                        user.height = it.height.toDouble()

                        // Only gender 2 maps to 2; 0 or any other value becomes 1.
                        user.sex = if (it.gender == 2) 2 else 1

                        user.account = it.username
                        user.createTime = it.registerTime.toString() + ""
                        user.name = it.nickname
                        user.avatar = it.avatarUrl
                        // Divided by 1000, so 65000 becomes 65.0.
                        user.weight = (it.weight / 1000f).toDouble()
                        // Must come before saveTarget and saveWeightData below, since both read
                        // this user back from UserService.
                        UserService.getInstance().login(user)
                        DeviceObserver.getInstance().loadUserInfo()
                        SdkManager.getInstance().creekSdk.initDBUser()
                        UserService.getInstance().saveUnit(UserUnitBean().run {
                            this.unitType = it.heightUnit
                            this.tempUnitType = it.temperatureUnit
                            this

                        })
                        UserService.getInstance().saveTarget(UserTargetBean().run {
                            // A positive step target is taken to mean the server holds the user's
                            // targets.
                            if (it.targetSteps > 0) {
                                this.weightTarget = it.targetWeight / 1000f
                                this.calTarget = it.targetCalories
                                this.stepTarget = it.targetSteps
                                this.distanceTarget = if (0 != it.targetDistance) {
                                    // Values above 800 are metres, so 5500 becomes 5.5. Smaller
                                    // values are kept as they are, and 0 becomes 5.
                                    if (it.targetDistance > 800) {
                                        it.targetDistance / 1000f
                                    } else {
                                        it.targetDistance.toFloat()
                                    }
                                } else 5f
                                // Otherwise exerciseTimeTarget keeps the UserTargetBean default;
                                // the same holds for standTimeTarget below.
                                if (it.targetSportDuration > 0) {
                                    this.exerciseTimeTarget = it.targetSportDuration
                                }
                                if (!it.targetStandingHours.isNullOrEmpty()) {
                                    // toInt throws if the string is not numeric.
                                    if (it.targetStandingHours.toInt() > 0)
                                        this.standTimeTarget = it.targetStandingHours.toInt()
                                }
                                // The full server profile is saved as JSON under user_info, but
                                // only in this branch.
                                val setting = SettingRecord()
                                setting.userId = user.userId
                                setting.value = JsonUtils.toJson(it)
                                setting.key = "user_info"
                                setting.mac = ""
                                SettingImpl.saveSetting(setting)
                            } else {
                                // Fixed defaults apply when the server has no step target.
                                this.calTarget = 300
                                this.stepTarget = 8000
                                this.weightTarget = JsonMessageCodec.roundHalfUp(UserService.getInstance().user?.let { user ->
                                    val wight = when (user.sex) {
                                        // Sex 1 at height 170 gives 170 - 100 - 20/4 = 65. Any
                                        // other sex at height 160 gives 160 - 100 - 10/2 = 55.
                                        1 -> user.height - 100f - (user.height - 150f) / 4f
                                        else -> user.height - 100f - (user.height - 150f) / 2f
                                    }
                                    // At height 0 the formula gives -62.5 for sex 1, which is
                                    // raised to 10.
                                    if (wight < 10) {
                                        10f
                                    } else wight.toFloat()
                                } ?: 68.75f, 1)
                                this.distanceTarget = 5f
                            }
                            this

                        })
                        // Creates a weight record only if the user has none, with BMI taken from
                        // the height set above.
                        saveWeightData(user.weight.toFloat())
                    }
                }
            }

            // On failure nothing is signed in or saved.
            override fun onServeError(errorCode: Int, e: Throwable?) {
                LogUtils.log(LogUtils.level, "ANYLOOP", "初始化用户信息失败")
            }
        })

    }

    /**
     * Left empty, since the presenter keeps no fields of its own.
     */
    override fun release() {

    }

}
