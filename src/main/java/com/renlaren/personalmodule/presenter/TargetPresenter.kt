/*
 * Loads, builds and saves a user's activity targets for the target screen. Each public method
 * except saveFamilyUserTarget uses startAsyncTask: the first lambda does the work and the second
 * receives its result. getUserTarget reads the "user_target" setting for mUser, or computes
 * defaults, and hands the bean to the view. saveUserTarget stores the bean through the user
 * service and may rewrite today's activity records and post refresh events. It also sends step,
 * distance and calorie goals to one SDK and then passes the bean to a second SDK for reminders.
 * saveFamilyUserTarget serializes the bean and may post it as an event.
 */
package com.renlaren.personalmodule.presenter

import c3.FamilyTargetEvent
import event.RefreshEvent
import event.UserInfoChangeEvent
import json.JsonUtils
import com.renlaren.baseframe.bean.UserTargetBean
import com.renlaren.baseframe.service.UserService
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.databaselib.impl.ActiveImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.databaselib.table.User
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.personalmodule.view.TargetView
import com.google.gson.reflect.TypeToken
import entity.SettingRecord
import app.sdk.SdkManager
import java.util.Calendar
import java.util.concurrent.atomic.AtomicLong

/**
 * 目标设定：设定目标并保存
 */
class TargetPresenter(targetView: TargetView) :
    BasePresenter<TargetView>(targetView) {
    /**
     * Must be set before loading or saving. If it is null, getUserTarget delivers nothing and
     * saveUserTarget looks up activity with an empty user id.
     */
    var mUser: User? = null
    /**
     * Last request id returned by setSportTarget in saveUserTarget.
     */
    private var sportTargetTask: Long = 0
    var isFamilyAccount = false

    /**
     * Swaps in -1 and releases the id that was there. If a callback runs while the slot still
     * holds 0, nothing is released here. The -1 then makes saveUserTarget's compareAndSet fail, so
     * that method releases the id itself.
     */
    private fun releaseSportTarget(requestId: AtomicLong) {
        val id = requestId.getAndSet(-1L)
        if (id != 0L) SdkManager.getInstance().fitCloudSdk.releaseRequest(id)
    }

    public override fun release() {}

    fun getUserTarget() {
        startAsyncTask<User?, UserTargetBean?>(mUser, { user: User? ->
            if (user == null) {
                return@startAsyncTask null
            }
            var value: String? = null
            val setting =
                SettingImpl.getSetting(user.userId, "", "user_target")
            if (setting != null) {
                value = setting.value
            }
            var target: UserTargetBean? = null
            // With no stored value, defaults are 8000 steps and 300 calories, plus a weight
            // derived from height.
            if (value.isNullOrEmpty()) {
                //默认目标设置
                target = UserTargetBean()
                //默认步数
                target.stepTarget = 8000
                //默认卡路里
                target.calTarget = 300
                val weight: Double
                // Sex 1 with height 170 gives 170-100-(170-150)/4 = 65.0. Any other sex gives
                // 170-100-20/2 = 60.0.
                if (user.sex == 1) {
                    weight = user.height - 100 - (user.height - 150) / 4.0
                } else {
                    weight = user.height - 100 - (user.height - 150) / 2.0
                }
                target.weightTarget = weight.toFloat()
                // Weights below 10 are raised to 10 and then rounded half-up to one decimal.
                if (target.weightTarget < 10) {
                    target.weightTarget = 10f
                }
                target.weightTarget = JsonMessageCodec.roundHalfUp(target.weightTarget, 1)
                // Distance falls back to 5 while it is still 0. The stored-value branch below
                // repeats this check.
                if (target.distanceTarget == 0f) {
                    target.distanceTarget = 5f
                }
            } else {
                val type = object
                    : TypeToken<UserTargetBean?>() {
                }.type
                // The stored JSON is parsed back into the bean. The following !! assumes the parse
                // yields a non-null object.
                target = JsonUtils.fromJson<UserTargetBean?>(value, type)
                if (target!!.distanceTarget == 0f) {
                    target.distanceTarget = 5.0f
                }
            }
            target
        }, { result: UserTargetBean? ->
            if (result != null) {
                baseView.onTarget(result)
            }
        })
    }

    /**
     * Builds a record under the same "user_target" key that getUserTarget reads. Its fields only
     * feed the event. With isNeedUpdate false, the method just logs.
     */
    fun saveFamilyUserTarget(userTargetBean: UserTargetBean, isNeedUpdate: Boolean) {
        LogUtils.log(LogUtils.level, "TargetPresenter", "target:saveFamilyUserTarget" + JsonUtils.toJson(userTargetBean))

        val setting = SettingRecord()
        setting.userId = mUser?.userId
        setting.mac = ""
        setting.key = "user_target"
        setting.value = JsonUtils.toJson(userTargetBean)
        LogUtils.log(LogUtils.level, "UserService", "target====> " + setting.value)

        if (isNeedUpdate) {
            EventBusUtils.postEvent(
                FamilyTargetEvent(
                    setting.userId,
                    setting.value,
                    setting.key,
                    false
                )
            )
        }
    }

    fun saveUserTarget(userTargetBean: UserTargetBean, isNeedUpdate: Boolean) {
        // mUser's id arrives as it. It is used only to find today's activity records.
        startAsyncTask<String?, Unit?>(mUser?.userId, {
            LogUtils.log(LogUtils.level, "TargetPresenter", "target:saveUserTarget" + JsonUtils.toJson(userTargetBean))
            UserService.getInstance().saveTarget(userTargetBean)
            if (isNeedUpdate) {
                //通知用户信息变更
                EventBusUtils.postEvent(UserInfoChangeEvent())
                // Today's date in yyyyMMdd form selects which activity records get the new goals.
                val time = DateUtils.format(
                    Calendar.getInstance().timeInMillis,
                    "yyyyMMdd"
                )
                val data = ActiveImpl.getDateByDate(it ?: "", time)
                data?.filterNotNull()?.forEach {
                    //更新 活动信息的 目标
                    it.isUpdate = false
                    // Calories are multiplied by 1000, so 300 becomes 300000. Distance below is
                    // also multiplied by 1000 and truncated, so 5.0 becomes 5000. Each record is
                    // marked isUpdate = false before it is saved.
                    it.calTarget = userTargetBean.calTarget * 1000

                    it.stepTarget = userTargetBean.stepTarget
                    it.exerciseTarget = userTargetBean.exerciseTimeTarget
                    it.distanceTarget = (userTargetBean.distanceTarget * 1000).toInt()
                    it.standTarget = userTargetBean.standTimeTarget
                    //保存
                    ActiveImpl.saveStepData(it)
                }
                //刷新 本地数据
                EventBusUtils.postEvent(RefreshEvent(103))
            }
            // The device takes distance multiplied by 100000, so 5.0 becomes 500000. Calories are
            // again multiplied by 1000.
            val deviceDistanceTarget = (userTargetBean.distanceTarget * 1000 * 100).toInt()
            // Both success and failure release this request's own handle, also when they come
            // before the handle is returned.
            val requestId = AtomicLong(0L)
            val taskId = SdkManager.getInstance().fitCloudSdk.setSportTarget(
                userTargetBean.stepTarget, deviceDistanceTarget, (userTargetBean.calTarget * 1000),
                object : ResultCallback<Boolean> {
                    override fun onSuccess(data: Boolean?) {
                        releaseSportTarget(requestId)
                    }

                    override fun onFail(code: Int) {
                        releaseSportTarget(requestId)
                    }
                })
            sportTargetTask = taskId
            // If the slot still holds 0, it now holds the id for a later callback to release. If a
            // callback already swapped in -1, the exchange fails and the id is released here
            // instead.
            if (!requestId.compareAndSet(0L, taskId)) {
                SdkManager.getInstance().fitCloudSdk.releaseRequest(taskId)
            }
        }, {
            //同步目前到可穿戴设备
            SdkManager.getInstance().creekSdk
                .setTargetRemind(userTargetBean, object : ResultCallback<Boolean> {
                    // Runs after the background work finishes. Both reminder outcomes are ignored,
                    // and the lambda returns Unit as its result.
                    override fun onSuccess(data: Boolean?) {
                    }

                    override fun onFail(code: Int) {
                    }
                })
            Unit
        })
    }

}
