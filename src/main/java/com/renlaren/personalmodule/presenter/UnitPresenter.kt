/*
 * Loads the user's unit settings for a UnitView and saves new ones. saveUserUnit first hands the
 * bean to saveUserUnitLocal, then pushes the unit choice to the fitCloud watch SDK when the user's
 * current device is a FitCloud device, and finally rebuilds the scale configuration when a scale
 * is bound. saveUserUnitLocal saves the units, then sends the stored sport targets to the fitCloud
 * SDK or, otherwise, to the creek SDK. sportTargetTask keeps the id that the latest of these
 * requests returned.
 */
package com.renlaren.personalmodule.presenter

import json.JsonUtils
import com.renlaren.baseframe.bean.UserUnitBean
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.databaselib.impl.WeightUserImpl
import com.renlaren.iotlib.bean.UserInfo
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.iotlib.utils.DeviceSupportUtils
import com.renlaren.personalmodule.view.UnitView
import com.google.common.reflect.TypeToken
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicLong
import app.sdk.SdkManager
import appcontext.AppContextHolder

class UnitPresenter(unitView: UnitView) : BasePresenter<UnitView>(unitView) {
    fun getUnit() {
        // The first block reads the stored unit bean, and the trailing block forwards it to the
        // view only when it is non-null.
        startAsyncTask("", {
            UserService.getInstance().unitBean
        }) {
            it?.let { baseView.onUnitInfo(it) }
        }
    }

    override fun release() {

    }

    /**
     * Id of the latest sport-target request. Each callback releases the id of its own request.
     */
    var sportTargetTask = 0L
    fun saveUserUnit(userUnitBean: UserUnitBean) {
        saveUserUnitLocal(userUnitBean)
        val user = UserService.getInstance().user
        val currentFitCloudDevice =
            DeviceSupportUtils.isCurrentFitCloudDevice(user?.userId)
        if (currentFitCloudDevice) {
            // Each flag is true only when its type equals 1, so a unitType of 0 (logged below as
            // metric) is sent as false.
            SdkManager.getInstance().fitCloudSdk.setUnit(
                userUnitBean.unitType == 1,
                userUnitBean.tempUnitType == 1
            ,object : ResultCallback<Boolean>{
                    override fun onSuccess(data: Boolean?) {
                        if (data == true) {
                            //成功
                        } else {
                            //失败
                        }
                    }

                    override fun onFail(code: Int) {
                    }

                })
        } else {
            LogUtils.log(
                LogUtils.level,
                "UnitPresenter", "是否公制 ${userUnitBean.unitType == 0}"
            )
        }


        //配置电子秤
        val userInfo = UserInfo()
        // The scale user comes from AppContextHolder, not UserService. When it is null the whole
        // scale step is skipped.
        val user1 = AppContextHolder.getInstance().user
        if (user1 != null) {
            userInfo.height = user1.height.toFloat()
            userInfo.weight = user1.weight.toFloat()
            userInfo.userId = user1.userId
            userInfo.setSex(user1.sex == 1)

            val currentScaleDevice = DeviceImpl.getCurrentScaleDevice(
                userInfo.userId
            )

            // Only runs when the user has a current scale device, because the zero-model setting
            // is looked up by that device's MAC address.
            currentScaleDevice?.let {
                val setting = SettingImpl.getSetting(
                    userInfo.userId,
                    it.macAddress,
                    "setting_scale_zero_model"
                )
                // Defaults to true when no setting is stored. A stored JSON value is inverted, so
                // a stored true makes zeroModel false.
                var zeroModel = true
                if (setting != null) {
                    val userPref = setting.value
                    if (userPref != null) {
                        val type: Type = object : TypeToken<Boolean?>() {}.type
                        val storedZeroModel = JsonUtils.fromJson<Boolean>(
                            userPref, type
                        )
                        zeroModel = !storedZeroModel
                    }
                }
                val weightUser = WeightUserImpl.getWeightUsersByLoginMainUserId(
                    userInfo.userId
                )
                // Without a weight-user record the main user is used. With one, useMain is true
                // only when its type is 1.
                var useMain = true
                if (weightUser != null) {
                    useMain = weightUser.type == 1
                }
                // Taken from userUnitBean, since the local save may not have finished yet.
                userInfo.weightUnit = userUnitBean.unitType
                SdkManager.getInstance().scaleSdk.initDeviceConfig(userInfo, zeroModel, useMain)
            }
        }
    }

    /**
     * getAndSet(-1) marks the handshake as done. If the id was still 0, the callback ran before
     * setSportTarget returned, so nothing is released here and the caller releases instead.
     */
    private fun releaseSportTarget(requestId: AtomicLong) {
        val id = requestId.getAndSet(-1L)
        if (id != 0L) SdkManager.getInstance().fitCloudSdk.releaseRequest(id)
    }

    fun saveUserUnitLocal(userUnitBean: UserUnitBean) {
        startAsyncTask(userUnitBean, {
            // The units are saved before the targets are read, so the targets are sent after the
            // new units are stored.
            UserService.getInstance().saveUnit(userUnitBean)

            val bean = UserService.getInstance().targetBean

            val distanceTarget = bean.distanceTarget

            val user = UserService.getInstance().user
            val currentFitCloudDevice =
                DeviceSupportUtils.isCurrentFitCloudDevice(user?.userId)

            if (currentFitCloudDevice) {
                // 0 means the request id is not known yet. releaseSportTarget and the
                // compareAndSet below race on this value.
                val requestId = AtomicLong(0L)
                // The distance target is multiplied by 100000 and the calorie target by 1000. For
                // example, 2.5 becomes 250000 and 300 becomes 300000.
                val taskId = SdkManager.getInstance().fitCloudSdk.setSportTarget(
                    bean.stepTarget,
                    (distanceTarget * 1000 * 100).toInt(),
                    bean.calTarget * 1000, object : ResultCallback<Boolean>{
                        override fun onFail(code: Int) {
                            releaseSportTarget(requestId)
                        }

                        override fun onSuccess(data: Boolean?) {
                            releaseSportTarget(requestId)
                        }

                    }

                )
                sportTargetTask = taskId
                // If a callback already swapped in -1, the compareAndSet fails and the id is
                // released here. Otherwise taskId is stored and the later callback releases it.
                if (!requestId.compareAndSet(0L, taskId)) {
                    SdkManager.getInstance().fitCloudSdk.releaseRequest(taskId)
                }
            } else {
                // Other devices go through the creek SDK. Its returned id is kept in
                // sportTargetTask without the release handshake.
                sportTargetTask = SdkManager.getInstance().creekSdk.setSportTarget(
                    bean.stepTarget, (distanceTarget * 1000 * 100).toInt(),
                    bean.calTarget * 1000,
                    object : ResultCallback<Boolean> {
                        override fun onSuccess(data: Boolean?) {

                        }

                        override fun onFail(code: Int) {

                        }

                    }
                )
            }
        }) {}
    }
}
