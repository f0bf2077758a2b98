/*
 * Keeps the personal health sync screen in step with local storage and the server. initSync
 * registers a download callback and an upload callback with the health data services. startSync
 * then starts the personal and family downloads; a finished personal download starts the upload,
 * and a finished upload tells the view the sync is done. release unregisters those same instances,
 * so it must follow initSync. updateInfo builds a profile from the cached user, targets and units
 * and sends it, and on success stores the given bean under the "user_info" setting that
 * getLoginUserInfo reads back.
 */
package com.renlaren.personalmodule.presenter

import json.JsonUtils
import com.renlaren.baseframe.callback.OnDownloadCallback
import com.renlaren.baseframe.callback.OnUploadCallback
import com.renlaren.baseframe.service.FamilyHealthDataDownService
import com.renlaren.baseframe.service.HealthDataDownService
import com.renlaren.baseframe.service.HealthDataUploadService
import com.renlaren.baseframe.service.SyncDataWrapper
import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.LoginUserInfoBean
import com.renlaren.net.bean.UserInfoNWBean
import com.renlaren.net.service.UserInfoService
import com.renlaren.net.utils.HttpObserver
import com.renlaren.personalmodule.view.HealthSyncView
import com.google.gson.reflect.TypeToken
import entity.SettingRecord
import kotlin.math.max
import kotlin.math.roundToInt

class HealthSyncPresenter(healthSyncView: HealthSyncView) : BasePresenter<HealthSyncView>(healthSyncView) {
    private val TAG = "HealthSyncPresenter"

    /**
     * Both stay null until initSync and are cleared by release, which needs these exact instances
     * to unregister them.
     */
    private var downloadCallback: HealthDownloadCallbackInstants? = null
    private var uploadCallback: HealthUploadCallbackInstants? = null

    fun getLoginUserInfo() {
        // The setting lookup runs as an async task, and the view is called only when a stored
        // non-empty value parsed to a bean, so a missing user, a missing record or an empty value
        // leaves the view untouched.
        startAsyncTask("", { _: String? ->
            val loggedPerson = UserService.getInstance().user
            var userInfo: LoginUserInfoBean? = null
            loggedPerson?.apply {
                val value = SettingImpl.getSetting(userId, "", "user_info")
                value?.let { setting ->
                    if (setting.value.isNotEmpty()) {
                        userInfo = JsonUtils.fromJson<LoginUserInfoBean>(setting.value, object : TypeToken<LoginUserInfoBean?>() {}.type) as LoginUserInfoBean?
                    }
                }
            }
            userInfo
        }, { t: LoginUserInfoBean? ->
            t?.let {
                LogUtils.log(LogUtils.level, TAG, "用户信息开关获取 ${JsonUtils.toJson(t)}")
                baseView.onDataStatus(it)
            }
        })
    }

    class HealthDownloadCallbackInstants : OnDownloadCallback {
        override fun onFinishDownloadWeight() {

        }

        /**
         * The upload waits for the download and starts whether or not any part failed, because
         * hasFailed is only logged.
         */
        override fun onFinishDownload(hasFailed: Boolean) {
            var log = "下载完成,hasFailed=$hasFailed,开始上传数据"
            LogUtils.log(LogUtils.level, "HealthSyncPresenter", log)
            HealthDataUploadService.startUpload(true)
        }
    }

    /**
     * Keeps a reference to the view for as long as the upload service holds this callback.
     */
    class HealthUploadCallbackInstants(val view: HealthSyncView) : OnUploadCallback {
        override fun onFinishUpload() {
            view.onSyncFinish()
        }

    }

    fun getSyncTime() {
        startAsyncTask("", { _: String? ->
            SyncDataWrapper.getUploadTime()
        }, { t: Long? ->
            baseView.onSyncTime(t ?: 0L)
        })
    }

    fun initSync() {
        downloadCallback = HealthDownloadCallbackInstants()
        uploadCallback = HealthUploadCallbackInstants(baseView)
        downloadCallback?.let {
            HealthDataDownService.registerCallback(it)
        }
        uploadCallback?.let {
            HealthDataUploadService.registerCallback(it)
        }
    }

    override fun release() {
        downloadCallback?.let {
            HealthDataDownService.unRegisterCallback(it)
        }
        downloadCallback = null
        uploadCallback?.let {
            HealthDataUploadService.unRegisterCallback(it)
        }
        uploadCallback = null
    }

    fun saveLoginUserInfo(loginUserInfoBean: LoginUserInfoBean) {
        // The task input is ignored; the captured parameter is serialised and saved under the same
        // "user_info" key and empty mac that getLoginUserInfo reads, and nothing is saved without
        // a logged-in user.
        startAsyncTask(loginUserInfoBean, { _: LoginUserInfoBean? ->
            val loggedUserInfo = UserService.getInstance().user
            loggedUserInfo?.run {
                val record = SettingRecord()
                record.userId = userId
                record.value = JsonUtils.toJson(loginUserInfoBean)
                record.key = "user_info"
                record.mac = ""
                LogUtils.log(LogUtils.level, TAG, "用户信息开关保存${record.value}")
                SettingImpl.saveSetting(record)
            }
        }, { _: Long? ->
        })
    }

    fun updateInfo(userInfoBean: LoginUserInfoBean) {
        val userInfo = UserInfoNWBean()
        UserService.getInstance().user?.apply {
            // birthday is converted to a Long and formatted as a yyyy-MM-dd string.
            userInfo.birthday = StringFormatUtils.long2Str(birthday.toLong(), "yyyy-MM-dd")
            // Any sex value other than 1 is sent as 2.
            userInfo.gender = if (sex == 1) 1 else 2
            userInfo.height = height.toInt()
            userInfo.nickname = name
            // Sent in thousandths and rounded: 65.57 becomes 65570.
            userInfo.weight = (weight * 1000).roundToInt()
        }
        // Only these two fields come from the argument; every other field comes from UserService.
        userInfo.isAllowUploadHealthData = userInfoBean.isAllowUploadHealthData
        userInfo.countryCode = userInfoBean.countryCode
        UserService.getInstance().targetBean?.apply {
            userInfo.targetCalories = calTarget
            userInfo.targetSteps = stepTarget
            userInfo.targetWeight = (weightTarget * 1000).roundToInt()
            // Distance is scaled by 1000 and truncated, with 1000 as the floor: 0.4 gives 400,
            // which is raised to 1000, while 2.5 gives 2500.
            userInfo.targetDistance = max(1000, (distanceTarget * 1000).toInt())
            userInfo.targetSportDuration = exerciseTimeTarget
            userInfo.targetStandingHours = standTimeTarget.toString()
        }

        UserService.getInstance().unitBean?.apply {
            userInfo.distanceUnit = unitType
            // One unitType feeds the distance, height and weight units alike.
            userInfo.heightUnit = unitType
            userInfo.temperatureUnit = tempUnitType
            userInfo.weightUnit = unitType
        }
        userInfo.weekStartDay = UserService.getInstance().weekStart
        UserInfoService.updateUserInfo(userInfo).subscribe(object : HttpObserver<HttpModel<LoginUserInfoBean>>(baseView.attachContext(), UserResponseHandler.getInstance(), false) {
            override fun onServeError(errorCode: Int, e: Throwable?) {
                LogUtils.log(LogUtils.level, TAG, "更新用户信息失败" + e?.message)
                baseView.onUpdateUserFail()
            }

            override fun onSuccess(loginUserInfoBeanHttpModel: HttpModel<LoginUserInfoBean>?) {
                // On success the local copy is the passed bean, not the server response.
                saveLoginUserInfo(userInfoBean)
                baseView.onUpdateUserSuccess()
            }
        })
    }

    fun startSync() {
        // The upload is chained through the download callback registered in initSync.
        HealthDataDownService.startDownload(true)
        //starFamily健康数据下载
        FamilyHealthDataDownService.startDownload(true)
    }
}
