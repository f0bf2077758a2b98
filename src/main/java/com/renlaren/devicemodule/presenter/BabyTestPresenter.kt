/*
 * Drives a two-step scale measurement in which the second real-time reading minus the first is
 * saved as a new weight record for a young user. The presenter registers itself as the scale SDK's
 * data callback and forwards live weights to the view in the user's unit. It keeps the two
 * readings in firstWeight and secWeight between callbacks. For a non-guest, loadFamilyUsers must
 * fill familyUsers before the second reading arrives, or no user is offered; guests are matched
 * from the weight-user table instead. A per-user setting, written by saveBabyTestStatus and read
 * back by getBabyTestStatus, records whether the baby-measurement reminder should be suppressed.
 */
package com.renlaren.devicemodule.presenter

import event.RefreshEvent
import json.JsonUtils
import app.sdk.SdkManager
import com.renlaren.baseframe.service.UserService
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.FamilyUserImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.databaselib.impl.WeightImpl
import com.renlaren.databaselib.impl.WeightUserImpl
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.databaselib.table.WeightData
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.devicemodule.view.BabyTestView
import com.renlaren.iotlib.callback.ScaleInfoCallback
import com.google.gson.reflect.TypeToken
import entity.SettingRecord
import java.util.Calendar

class BabyTestPresenter(babyTestView: BabyTestView) : BasePresenter<BabyTestView>(babyTestView), ScaleInfoCallback {
    /**
     * Evaluated once on first access, so a later change of guest status is not seen by
     * onRealTimeData.
     */
    val isVisitor by lazy {
        UserService.getInstance().isGuestUser()
    }

    /**
     * Filled by loadFamilyUsers with users who pass the age check; after a valid second reading
     * only the first entry is offered to the view.
     */
    private val familyUsers by lazy { ArrayList<WeightUser>() }

    /**
     * First reading of the pair; nothing here clears it once it is set, so every later reading is
     * handled as the second one.
     */
    private var firstWeight: WeightData? = null
    private var secWeight: WeightData? = null

    /**
     * 异步请求，判断当前用户是否弹出过婴儿测量提醒
     */
    fun getBabyTestStatus() {
        val loginUserId = UserService.getInstance().user?.userId
        // startAsyncTask hands loginUserId to the first lambda and that lambda's result to the
        // second; a null or empty user id yields false.
        startAsyncTask(loginUserId, {
            if (it.isNullOrEmpty()) {
                false
            } else {
                val setting = SettingImpl.getSetting(it, "", "user_baby_test_tips")
                // A missing setting or null value leaves the result null, which the callback
                // treats the same as false.
                setting?.value?.let { value ->
                    val type = object : TypeToken<Boolean>() {}.type
                    JsonUtils.fromJson<Boolean>(value, type)
                }
            }
        }, {
            baseView.onBabyTestStatus(it == true)
        })
    }

    fun initDataListener() {
        SdkManager.getInstance().scaleSdk.registerDataCallback(this)
    }

    override fun onHistoryData(time: String, weight: Double, icWeightHistoryData: String) {
    }

    /**
     * Metric users get kilograms rounded half-up to one decimal; otherwise the value is first
     * converted to pounds, and roundHalfUp takes the value before the scale, the reverse of
     * roundHalfUpBoxed.
     */
    override fun onWeightData(weight: Double) {
        if (UserService.getInstance().isMetricUnit()) {
            baseView.onWeightTesting(JsonMessageCodec.roundHalfUpBoxed(1, weight))
        } else {
            val kg2Pound = UnitUtil.getKg2Pound(weight.toFloat())
            baseView.onWeightTesting(JsonMessageCodec.roundHalfUp(kg2Pound, 1))
        }
    }

    override fun onRealTimeData(weightData: WeightData) {
        baseView.onRealData()
        // Without a logged-in user id the reading is dropped, though the view has already been
        // told that data arrived.
        val loginUserId = UserService.getInstance().user.userId ?: return
        if (firstWeight == null) {
            firstWeight = weightData
            baseView.onNextTest()
        } else {
            secWeight = weightData
            val newWeightInfo = weightData ?: return
            val fWeight = firstWeight ?: return
            // Example: readings of 60.0 then 68.5 give 8.5 and go on to user selection, while 68.5
            // then 60.0 give a non-positive difference and report a zero error.
            if (newWeightInfo.weight.toDouble() - fWeight.weight.toDouble() <= 0) {
                baseView.onZeroError()
            } else {
                if (isVisitor) {
                    // Guests take the first stored weight user whose birthday, read as epoch
                    // milliseconds, gives a caleYear result of 10 or less.
                    val users = WeightUserImpl.getWeightUsersByLoginUserId(loginUserId)
                    var weightUser: WeightUser? = null
                    if (users != null) {
                        for (i in users) {
                            val ageCal = Calendar.getInstance()
                            ageCal.timeInMillis = i.birthday.toLong()
                            val time = ageCal.time
                            val year = DateUtils.caleYear(time)
                            if (year <= 10) {
                                weightUser = i
                                break
                            }
                        }
                    }
                    if (weightUser == null) {
                        baseView.onBabyNone()
                    } else {
                        baseView.onChoseUser(weightUser)
                    }
                } else {
                    if (familyUsers.isEmpty()) {
                        baseView.onBabyNone()
                    } else {
                        baseView.onChoseUser(familyUsers[0])
                    }
                }
            }

        }
    }

    override fun onDataError() {
        baseView.onTestError()
    }

    override fun release() {
        SdkManager.getInstance().scaleSdk.unRegisterDataCallback(this)
    }

    /**
     * 存储新数据
     */
    fun saveUserData(weightUser: WeightUser) {
        // Builds the record from the chosen user, the scale device bound to the user's parent_id
        // and the two stored readings; without secWeight no date, timestamp, weight or bmi is set,
        // and without firstWeight weight and bmi stay unset.
        startAsyncTask("", {
            val weightData = WeightData()
            weightData.user_id = weightUser.user_id
            weightData.is_update = false
            weightData.is_claim = 1
            weightData.platform = 0
            weightData.from = 1

            val macInfo = DeviceImpl.getCurrentScaleDevice(weightUser.parent_id)
            if (macInfo != null) {
                weightData.device_model = macInfo.deviceModel
                weightData.device_version = macInfo.deviceVersion
                weightData.mac_address = macInfo.macAddress
            }
            weightData.from = 1
            secWeight?.let { sec ->
                weightData.date = StringFormatUtils.long2Str(sec.timestamp.toLong() * 1000, "yyyyMMdd")
                weightData.timestamp = sec.timestamp
                // Weight is the difference of the readings rounded to two decimals, and bmi
                // divides that by the square of height in centimetres over 100; for example 8.5 kg
                // at 70 cm gives 8.5 / 0.49 = 17.35, stored as 17.3.
                firstWeight?.let { first ->
                    weightData.weight = JsonMessageCodec.roundHalfUpBoxed(2, sec.weight.toDouble() - first.weight.toDouble()).toString()
                    //bmi计算公式 = 体重千克 除以 身高米的平方
                    weightData.bmi = JsonMessageCodec.roundHalfUpBoxed(1, (sec.weight.toDouble() - first.weight.toDouble()) / (weightUser.height / 100.0 *
                            (weightUser.height / 100.0))).toString()
                }
            }

            WeightImpl.saveWeightData(weightData)
            return@startAsyncTask weightData
        }, {
            if (it != null) {
                baseView.onSaveData(weightUser, it)
                EventBusUtils.postEvent(RefreshEvent(105))
            }
        }
        )
    }

    /**
     * 从数据库中获取家庭用户
     */
    fun loadFamilyUsers() {
        val loginUserId = UserService.getInstance().user?.userId
        // With no logged-in user, an empty id is used for the query.
        startAsyncTask(loginUserId ?: "", {
            val list = ArrayList<WeightUser>()
            val familyUsers = FamilyUserImpl.getCreateUsersByLoginUserIdHasSelf(it)
            if (familyUsers != null) {
                //在列表中过滤10岁以下的数据，适龄使用
                val users = ArrayList<FamilyUser>()
                // Same age rule as the guest path in onRealTimeData: the birthday is read as epoch
                // milliseconds and the caleYear result must be at most 10.
                for (user in familyUsers) {
                    val ageCal = Calendar.getInstance()
                    ageCal.timeInMillis = user.birthday.toLong()
                    val time = ageCal.time
                    val year = DateUtils.caleYear(time)
                    if (year <= 10) {
                        users.add(user)
                    }
                }
                for (i in users) {
                    list.add(invokeToWeightUser(i))
                }
            }
            return@startAsyncTask list
        }, {
            if (it != null) {
                // Appends rather than replaces, so each call adds its users to the list that
                // onRealTimeData picks from.
                familyUsers.addAll(it)
                baseView.onFamilyUsers(it)
            }
        })
    }

    /**
     * Copies a family user into a WeightUser, taking the nickname when present and the name
     * otherwise, and using memberId as the id.
     */
    private fun invokeToWeightUser(user: FamilyUser): WeightUser {
        val weightUser = WeightUser()
        weightUser.user_id = user.familyUserId
        weightUser.height = user.height
        weightUser.sex = user.sex
        weightUser.createTime = user.createTime
        weightUser.avatar = user.avatar
        weightUser.name = user.nickName ?: user.name
        weightUser.lastTime = user.lastTime
        weightUser.birthday = user.birthday
        weightUser.id = user.memberId.toLong()
        weightUser.parent_id = user.parent_id
        weightUser.type = user.type

        weightUser.weight = user.weight
        return weightUser
    }

    /**
     * 用户选择提醒
     */
    fun saveBabyTestStatus(isDontWaring: Boolean) {
        val loginUserId = UserService.getInstance().user?.userId
        // Stores the flag as JSON under the same key and empty mac that getBabyTestStatus reads,
        // so passing true makes later status checks report true.
        startAsyncTask(loginUserId, {
            val record = SettingRecord()
            record.userId = it
            record.mac = ""
            record.key = "user_baby_test_tips"
            record.value = JsonUtils.toJson(isDontWaring)
            SettingImpl.saveSetting(record)
        }, {

        })
    }

}
