/*
 * Loads, edits and saves the signed-in user's profile for a PersonInfoView. initUser reads the
 * user from UserService in a background task and hands a UserInfoBean to the view. updateUser
 * pushes the edited profile through UserService and then starts two background tasks: one stores
 * the new weight as a WeightData record, and one recalculates today's heart-rate limits.
 * uploadAvatar sends an avatar to the server and stores the returned value on the local user,
 * while setUnit edits the unit bean held by UserService.
 */
package com.renlaren.personalmodule.presenter

import event.RefreshEvent
import json.JsonUtils
import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baseframe.service.UserService
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.databaselib.bean.HrZoneInfoBean
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.HeartRateImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.databaselib.impl.SportImpl
import com.renlaren.databaselib.impl.UserImpl
import com.renlaren.databaselib.impl.WeightImpl
import com.renlaren.databaselib.impl.WeightUserImpl
import com.renlaren.databaselib.table.WeightData
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.net.base.HttpModel
import com.renlaren.net.service.UserInfoService
import com.renlaren.net.utils.HttpObserver
import com.renlaren.personalmodule.bean.UserInfoBean
import com.renlaren.personalmodule.view.PersonInfoView
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import java.util.Date
import appcontext.AppContextHolder

class PersonInfoPresenter(personInfoView: PersonInfoView) :
    BasePresenter<PersonInfoView>(personInfoView) {
    override fun release() {

    }

    /**
     * With no stored user the background block yields null and the view is never called.
     */
    fun initUser() {
        startAsyncTask("", {
            UserService.getInstance().user?.let { user ->
                val info = UserInfoBean()
                info.avatar = user.avatar
                // Inverts the stored sex code: sex 1 becomes gender 0, and every other value, such
                // as 0 or 2, becomes gender 1.
                info.gender = if (user.sex == 1) 0 else 1
                info.height = user.height.toFloat()
                info.nickName = user.name
                info.weight = user.weight.toFloat()
                info.birthday = user.birthday.toLong()
                // unitType keeps the bean's default when UserService has no unit bean.
                UserService.getInstance().getUnitBean()?.let { unit ->
                    info.unitType = unit.unitType
                }
                info
            }
        }, {
            // Only a non-null result reaches the view.
            it?.let { info ->
                baseView.onInfo(info)
            }
        })
    }

    /**
     * Changes the unit in place on the bean UserService holds and saves that same bean; with no
     * unit bean nothing is changed or saved.
     */
    fun setUnit(unitType: Int) {
        UserService.getInstance().getUnitBean()
        var unitBean = UserService.getInstance().unitBean
        unitBean?.let {
            it.unitType = unitType
            UserService.getInstance().saveUnit(UserService.getInstance().unitBean)
        }
    }

    /**
     * Profile changes go to UserService first; the weight record and heart-rate limits are then
     * updated in separate background tasks, and neither result is awaited here.
     */
    fun updateUser(
        gender: Int,
        nickName: String, brithDate: Date, unit: Int,
        heightInt: Float, weightInt: Float, avatar: String
    ) {
        UserService.getInstance().updateProfile(
            gender,
            nickName,
            brithDate,
            unit,
            heightInt,
            weightInt,
            avatar
        )
        saveWeightData(weightInt)
        updateData(brithDate)
    }

    /**
     * Does any work only when AppContextHolder holds both a user and a device MAC address;
     * otherwise the task just returns 1.
     */
    private fun updateData(brithDate: Date) {
        startAsyncTask("", {
            AppContextHolder
                .getInstance().user?.let { user ->
                    AppContextHolder.getInstance().macAddress?.let { macAddress ->
                        var hrZoneInfoBean: HrZoneInfoBean? = null
                        SettingImpl.getSetting(
                            user.userId ?: "",
                            macAddress,
                            "hr_zone_info"
                        )?.let {
                            // A null or empty setting value leaves hrZoneInfoBean null, which
                            // fails the culType check below and skips every update.
                            if (!it.value.isNullOrEmpty()) {
                                val objectTypeToken =
                                    object : TypeToken<HrZoneInfoBean>() {}
                                hrZoneInfoBean =
                                    JsonUtils.fromJson(it.value, objectTypeToken.type)
                            }
                        }
                        // Only culType 1 recomputes limits, and records are picked for today's
                        // date formatted as yyyyMMdd.
                        if (hrZoneInfoBean?.culType == 1) {
                            val dateTime =
                                DateUtils.format(
                                    Calendar.getInstance().timeInMillis,
                                    "yyyyMMdd"
                                )
                            // Age comes from the held user's birthday, not the edited date; any
                            // failure is logged and falls back to 25, giving a limit of 195.
                            val age = try {
                                val ageCalendar = Calendar.getInstance()
                                ageCalendar.timeInMillis = user.birthday.toLong()
                                DateUtils.caleYear(ageCalendar.time)
                            } catch (e: Throwable) {
                                LogUtils.log(LogUtils.level, "HrZonePresenter", "年龄转换失败")
                                25
                            }
                            val userId: String = user.userId ?: ""
                            HeartRateImpl.getDayHeartRateByDate(
                                userId,
                                dateTime,
                                macAddress
                            )?.let {
                                it.is_update = false
                                // Max heart rate is 220 minus age, so age 30 gives 170; is_update
                                // is cleared before the record is saved.
                                it.maxLimitHr = 220 - age
                                HeartRateImpl.saveHeartRate(it)
                            }
                            SportImpl.getDateByDate(
                                user.userId ?: "",
                                dateTime,
                                macAddress
                            )?.let {
                                // Every sport record of today for this device gets the same limit
                                // and cleared flag.
                                for (sportData in it) {
                                    sportData.is_update = false
                                    sportData.maxLimitHr = 220 - age
                                    SportImpl.saveSportData(sportData)
                                }
                            }
                        }
                    }
                }
            1
        }, {

        })
    }

    fun uploadAvatar(avatar:String){
        // Guest users never upload.
        if(UserService.getInstance().isGuestUser){
            return
        }
        UserInfoService.uploadAvatar(avatar).subscribe(object :HttpObserver<HttpModel<String>>(baseView.attachContext(),UserResponseHandler.getInstance(),false){
            override fun onServeError(errorCode: Int, e: Throwable?) {
            }

            override fun onSuccess(t: HttpModel<String>?) {
                LogUtils.log(LogUtils.level,"uploadAvatar","上传头像" + t?.msg)
                // The server's msg is taken as the new avatar value and saved on the local user; a
                // null msg leaves the user untouched.
                if(t?.msg != null){
                    val user = UserService.getInstance().user
                    user?.let {
                        it.avatar = t.msg
                        UserImpl.saveUser(it)
                    }
                }
            }
        })
    }

    /**
     * Writes a new weight entry for the weight user tied to the logged-in main user; with no such
     * weight user nothing is stored.
     */
    private fun saveWeightData(weight: Float) {
        startAsyncTask("", {
            val myWeightUser: WeightUser? =
                WeightUserImpl.getWeightUsersByLoginMainUserId(UserService.getInstance().user?.userId ?: "")
            myWeightUser?.let {
                val w = WeightData()
                w.user_id = it.user_id
                w.is_update = false
                w.is_claim = 1
                w.platform = 0
                w.from = 1
                // Device model, version and MAC are filled only if a current scale is found for
                // the weight user's parent_id.
                val device =
                    DeviceImpl.getCurrentScaleDevice(it.parent_id)
                device?.let { wd ->
                    w.device_model = wd.deviceModel
                    w.device_version = wd.deviceVersion
                    w.mac_address = wd.macAddress
                }
                w.from = 1
                w.date = StringFormatUtils.long2Str(
                    System.currentTimeMillis(),
                    "yyyyMMdd"
                )
                // The timestamp is in whole seconds, while date uses yyyyMMdd; both come from the
                // current clock.
                w.timestamp = "${System.currentTimeMillis() / 1000}"
                w.weight =
                    "${JsonMessageCodec.roundHalfUp(weight, 2)}"
                // BMI divides weight by the square of height/100 and rounds to one decimal: weight
                // 70 with height 175 gives 70 / 3.0625 = 22.857, stored as 22.9.
                w.bmi = "${
                    JsonMessageCodec.roundHalfUpBoxed(
                        1,
                        (weight / (it.height / 100.0 * (it.height / 100.0)))
                    )
                }"
                WeightImpl.saveWeightData(w)
            }
        }, {
            EventBusUtils.postEvent(
                RefreshEvent(
                    105
                )
            )
        })
    }

}
