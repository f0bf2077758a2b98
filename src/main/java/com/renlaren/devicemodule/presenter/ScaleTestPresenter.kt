/*
 * Connects the scale SDK's live readings to the scale test screen and stores finished
 * measurements. Once initDataListener registers it, onWeightData shows each provisional weight in
 * kg or pounds, and onRealTimeData picks the member the reading belongs to. A reading within 2 of
 * that member's last known weight is saved at once; otherwise the view is asked to choose a user.
 * Saving stamps the record, may add an ideal weight, stores it, then updates the view and posts a
 * refresh event. familyUsers is filled by getFamilyUsers and is what a non-guest reading is
 * matched against, and release drops the SDK registration.
 */
package com.renlaren.devicemodule.presenter

import event.RefreshEvent
import com.renlaren.baseframe.service.UserService
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.databaselib.impl.FamilyUserImpl
import com.renlaren.databaselib.impl.WeightImpl
import com.renlaren.databaselib.impl.WeightUserImpl
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.databaselib.table.WeightData
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.devicemodule.view.ScaleTestView
import com.renlaren.iotlib.bean.UserInfo
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.iotlib.callback.ScaleInfoCallback
import app.sdk.SdkManager
import java.util.Calendar

class ScaleTestPresenter(scaleTestView: ScaleTestView) : BasePresenter<ScaleTestView>(scaleTestView),
    ScaleInfoCallback {

    /**
     * Member cache filled by getFamilyUsers; onRealTimeData searches it for the account owner, the
     * entry whose user_id equals its parent_id.
     */
    private val familyUsers : MutableList<WeightUser> by lazy { ArrayList() }

    /**
     * Read once on first use, so a later change of guest status is not seen by this presenter.
     */
    val isVisitor by lazy { UserService.getInstance().isGuestUser }

    /**
     * Copies a family member into the weight-user shape; the display name prefers nickName over
     * name, and memberId becomes the Long id.
     */
    private fun invokeToWeightUser(familyUser : FamilyUser) : WeightUser {
        return WeightUser().apply {
            user_id = familyUser.familyUserId
            height = familyUser.height
            sex = familyUser.sex
            createTime = familyUser.createTime
            avatar = familyUser.avatar
            name = familyUser.nickName ?: familyUser.name
            lastTime = familyUser.lastTime
            birthday = familyUser.birthday
            id = familyUser.memberId.toLong()
            parent_id = familyUser.parent_id
            type = familyUser.type
            weight = familyUser.weight
        }
    }

    /**
     * Runs through startAsyncTask: the first block tags the record with the member's user_id,
     * fills the ideal weight and stores it, returning the record; the second block receives that
     * result.
     */
    private fun saveUserData(weightUser : WeightUser, weightData: WeightData) {
        startAsyncTask(""
            , {
                weightData.user_id = weightUser.user_id
                // Ideal weight is set only for a positive BMR. Otherwise the record keeps what the
                // scale sent.
                if (weightData.bmr != null && weightData.bmr.toFloat() > 0) {
                    weightUser.let {
                        // Ideal weight from the weighed member's height, at a target BMI of 22 or
                        // 20.6 depending on sex
                        if (it.sex == 1) {
                            weightData.idealWeight = (22 * ((it.height / 100) * (it.height / 100))).toString()
                        } else {
                            weightData.idealWeight = ((20.6 * ((it.height / 100) * (it.height / 100)))).toString()
                        }
                    }
                }
                WeightImpl.saveWeightData(weightData)
                weightData
            }
            , {
                // The view callback and the refresh event (code 105) happen only when the first
                // block produced a record.
                if (it != null) {
                    baseView.onSaveData(weightUser, it)
                    EventBusUtils.postEvent(RefreshEvent(105))
                }
            })
    }

    fun initDataListener() {
        SdkManager.getInstance().scaleSdk.registerDataCallback(this)
    }

    /**
     * Builds the SDK UserInfo from the member (age, height as Float, sex flag where 1 means true)
     * and asks the scale SDK to process the reading's device info for that member, passing whether
     * type is 1. Only a non-null success result is saved, through saveUserData.
     */
    fun invokeUserData(weightUser : WeightUser, weightData: WeightData) {
        var userInfo = UserInfo()
        var calendar = Calendar.getInstance()
        // The birthday is stored as an epoch-millisecond string. A missing or non-numeric value
        // counts as an adult (21), as on the weight screen.
        userInfo.age = weightUser.birthday?.toLongOrNull()?.let {
            calendar.timeInMillis = it
            DateUtils.caleYear(calendar.time)
        } ?: 21
        userInfo.userId = weightUser.user_id
        userInfo.height = weightUser.height.toFloat()
        userInfo.isSex = weightUser.sex == 1

        SdkManager.getInstance().scaleSdk.invokeHistoryData(userInfo, weightUser.type == 1, weightData.deviceInfo, object : ResultCallback<WeightData> {
            override fun onFail(code: Int) {

            }

            override fun onSuccess(data: WeightData?) {
                if (data != null) {
                    saveUserData(weightUser, data)
                }
            }
        })
    }

    /**
     * Metric users see kg rounded half-up to 2 decimals; other users see the value converted to
     * pounds first, then rounded the same way.
     */
    override fun onWeightData(weight: Double) {
        if (UserService.getInstance().isMetricUnit) {
            baseView.onWeightTesting(JsonMessageCodec.roundHalfUpBoxed(2, weight))
        } else {
            val pound = UnitUtil.getKg2Pound(weight.toFloat())
            baseView.onWeightTesting(JsonMessageCodec.roundHalfUp(pound, 2))
        }
    }

    /**
     * Nothing happens without a logged-in user. A non-guest is matched to the owner in
     * familyUsers, a guest to the host user found by name and id; onRealData is sent even when no
     * member is found.
     */
    override fun onRealTimeData(weightData: WeightData) {
        var user = UserService.getInstance().user
        user?.let {
            var weightUser: WeightUser ?= null
            if (!isVisitor) {
                weightUser = familyUsers.find { it.user_id == it.parent_id }
            } else {
                weightUser = WeightUserImpl.getHostUserByName(it.name, it.userId)
            }
            baseView.onRealData()
            weightUser?.let {
                // Fetches at most one stored record, using the current time in seconds; a null
                // user_id is queried as "1".
                var historyDatas = WeightImpl.getWeightDatasByTimestamp(it.user_id ?: "1", (System.currentTimeMillis() / 1000).toString(), null, 1)
                if (!historyDatas.isNullOrEmpty()) {
                    // Example: last stored 70.0 and new 71.5 differ by 1.5, so the reading is
                    // saved; a new 72.5 differs by 2.5, so the view must choose the user.
                    if (Math.abs(historyDatas[0].weight.toDouble() - weightData.weight.toDouble()) <= 2) {
                        saveUserData(it, weightData)
                    } else {
                        baseView.onChoseUser(it, weightData)
                    }
                } else {
                    // With no stored history the reference is the weight on the logged-in
                    // account's profile.
                    if (Math.abs(UserService.getInstance().user!!.weight - weightData.weight.toDouble()) <= 2) {
                        saveUserData(it, weightData)
                    } else {
                        baseView.onChoseUser(it, weightData)
                    }
                }

            }
        }
    }

    override fun onHistoryData(
        time: String,
        weight: Double,
        icWeightHistoryData: String
    ) {

    }

    /**
     * SDK data errors are passed straight to the view.
     */
    override fun onDataError() {
        baseView.onTestError()
    }

    /**
     * Must be called when the screen goes away so the SDK stops calling back into this presenter.
     */
    override fun release() {
        SdkManager.getInstance().scaleSdk.unRegisterDataCallback(this)
    }

    /**
     * Loads the members for the logged-in user id (empty string when none), converts each one,
     * then appends them to the cache and hands them to the view. Each call appends, so calling it
     * twice adds the members again.
     */
    fun getFamilyUsers() {
        startAsyncTask(UserService.getInstance().user?.userId ?: ""
            , {
                val users = ArrayList<WeightUser>()
                val familyUsers = FamilyUserImpl.getCreateUsersByLoginUserIdHasSelf(it)
                familyUsers?.let {
                    for(item in it) {
                        users.add(invokeToWeightUser(item))
                    }
                }
                users
            }
            , {
                it?.let {
                    familyUsers.addAll(it)
                    baseView.onFamilyUsers(it)
                }
            })
    }

}
