/*
 * Loads profile data for the personal screen and pushes the user's profile to the server. The
 * current User, targets and unit settings come from UserService and the local database helpers.
 * They are turned into a PersonalInfoBean for display or a UserInfoNWBean for upload, and results
 * go to the MineView. getFamily and initPersonalInfo run through startAsyncTask, with the view
 * updated in the last lambda, while updateInfo builds its request directly and subscribes to
 * UserInfoService. Metric or imperial display is chosen by isMetricUnit at call time, whereas the
 * upload sends stored values unconverted and reports the unit choice separately.
 */
package com.renlaren.personalmodule.presenter

import json.JsonUtils
import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baseframe.service.UserService
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.databaselib.impl.FamilyUserImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.databaselib.table.User
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.LoginUserInfoBean
import com.renlaren.net.bean.UserInfoNWBean
import com.renlaren.net.service.UserInfoService
import com.renlaren.net.utils.HttpObserver
import com.renlaren.personalmodule.bean.PersonalInfoBean
import com.renlaren.personalmodule.view.MineView
import com.google.gson.reflect.TypeToken
import appcontext.AppContextHolder
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.max
import kotlin.math.roundToInt

class MinePresenter(personalView: MineView) :
    BasePresenter<MineView>(personalView) {

    //获取家庭人员
    fun getFamily() {
        // The user id is passed into the second lambda, which loads family members other than the
        // logged-in user (a null id becomes an empty string), and the third lambda receives that
        // result.
        startAsyncTask(
            AppContextHolder.getInstance().user.userId,
            { userId ->
                FamilyUserImpl.getUsersByLoginUserIdNoHasSelf(userId ?: "")
            },
            { it ->
                var list = ArrayList<FamilyUser>()
                // A null query result leaves the list empty, so the view still gets an empty list
                // rather than no call.
                it?.let {
                    list.addAll(it)
                }


                // Members are ordered ascending by accountType; the size check only skips sorting
                // when there is nothing to reorder.
                if (list.size > 1) {
                    list.sortBy {
                        it.accountType
                    }
                }
                baseView.setFamilyUser(list)
            })
    }

    //获取数据库个人信息
    fun initPersonalInfo() {
        // The empty string is an unused input; the second lambda builds the whole bean and returns
        // it for onInfo.
        startAsyncTask(
            "",
            {
                var bean = PersonalInfoBean()
                val familyUser: User? =
                    UserService.getInstance().user
                // With no current user, avatar, age, name, body size and gender keep the
                // PersonalInfoBean defaults, but the targets below are still filled in.
                familyUser?.let {
                    bean.avatar = familyUser.avatar
                    var calendar: Calendar?
                    calendar = Calendar.getInstance()
                    // birthday is read as epoch milliseconds, and the age in years is derived from
                    // that date.
                    calendar.timeInMillis = familyUser.birthday.toLong()
                    bean.age = DateUtils.caleYear(calendar.time)
                    bean.nickName = familyUser.name

                    //set 体重 身高
                    if (UserService.getInstance()
                            .isMetricUnit()
                    ) {//公制
                        bean.weight = JsonMessageCodec.roundHalfUpBoxed(1, familyUser.weight)
                        // Metric height is truncated to whole centimetres.
                        bean.height = familyUser.height.toInt()
                    } else {//英制
                        // Imperial display converts the stored kilograms to pounds rounded to one
                        // decimal, and centimetres to inches.
                        bean.weight =
                            JsonMessageCodec.roundHalfUp(
                                UnitUtil.getKg2Pound(
                                    familyUser.weight.toFloat()
                                ), 1
                            )
                        bean.height = UnitUtil.cm2inchs(familyUser.height.toInt())
                    }
                    bean.gender = familyUser.sex
                }
                //目标
                val targetBean = UserService.getInstance().getTargetBean()
                // Zero means unset, so steps fall back to 8000 and calories to 300.
                bean.stepTarget = if (targetBean.stepTarget == 0) {
                    8000
                } else {
                    targetBean.stepTarget
                }
                bean.calTarget = if (targetBean.calTarget == 0) {
                    300
                } else {
                    targetBean.calTarget
                }
                // With no weight target, one is derived from height h: for sex 1, (h - 100) - (h -
                // 150) / 4, otherwise (h - 100) - (h - 150) / 2, with a floor of 10. For h = 170,
                // sex 1 gives 70 - 5 = 65 and any other value gives 70 - 10 = 60.
                if (targetBean.weightTarget <= 0) {
                    var target: Float
                    val currentUser: User? = UserService.getInstance().user
                    if (null == currentUser) {
                        target = 10.0f
                    } else {
                        if (currentUser.sex == 1) {
                            target =
                                ((currentUser.height - 100) - ((currentUser.height - 150) / 4f)).toFloat()
                            if (target < 10) {
                                target = 10.0f
                            }
                        } else {
                            target =
                                ((currentUser.height - 100) - ((currentUser.height - 150) / 2f)).toFloat()
                            if (target < 10) {
                                target = 10.0f
                            }
                        }
                    }
                    // The derived target is rounded to one decimal and written back into the
                    // object returned by getTargetBean, so the unit conversion below uses it.
                    targetBean.weightTarget = JsonMessageCodec.roundHalfUp(target, 1)
                }
                bean.weightTarget = (if (UserService.getInstance()
                        .isMetricUnit()
                ) {//公制
                    targetBean.weightTarget

                } else {//英制
                    JsonMessageCodec.roundHalfUp(
                        UnitUtil.getKg2Pound(targetBean.weightTarget),
                        1
                    )

                })

                // A zero distance target falls back to 5.0.
                bean.distanceTarget = if (targetBean.distanceTarget == 0f) {
                    5.0f
                } else {
                    targetBean.distanceTarget
                }
                bean

            },
            {
                // A null result is not forwarded, so the view is left unchanged.
                it?.let {
                    baseView.onInfo(it)
                }
            }
        )
    }

    override fun release() {

    }

    /**
     * Assembles the server profile from the cached User, the stored login info, targets, units and
     * week start, then uploads it; a null source leaves its fields at the bean defaults.
     */
    fun updateInfo() {
        val bean = UserInfoNWBean()
        val familyUser: User? = UserService.getInstance().user
        familyUser?.let {
            bean.birthday = StringFormatUtils.long2Str(familyUser.birthday.toLong(), "yyyy-MM-dd")
            // Any sex other than 1 is sent as 2.
            bean.gender = if (familyUser.sex == 1) {
                1
            } else {
                2
            }
            bean.height = familyUser.height.toInt()
            bean.nickname = familyUser.name

            // Weight is sent multiplied by 1000 and rounded, so 70.5 becomes 70500, as targetWeight
            // is.
            bean.weight = (familyUser.weight * 1000).roundToInt()
        }
        // Health-data upload permission and country code come from the locally cached login info,
        // not from the User row.
        val info = getLoginUserInfo()
        info?.let {
            bean.isAllowUploadHealthData = it.isAllowUploadHealthData
            bean.countryCode = it.countryCode
        }

        //目标
        val targetBean = UserService.getInstance().getTargetBean()
        targetBean?.let {
            bean.targetCalories = targetBean.calTarget
            bean.targetSteps = targetBean.stepTarget
            bean.targetWeight = (targetBean.weightTarget * 1000).roundToInt()
            // Distance is sent in thousandths, truncated, with a floor of 1000: 5.0 becomes 5000,
            // while 0.4 becomes 400 and is raised to 1000.
            bean.targetDistance =
                max(1000, (targetBean.distanceTarget * 1000).toInt())
            bean.targetSportDuration = targetBean.exerciseTimeTarget
            bean.targetStandingHours = targetBean.standTimeTarget.toString()
        }

        //单位
        val unitBean = UserService.getInstance().getUnitBean()
        // A single unitType drives distance, height and weight, while temperature has its own
        // type.
        unitBean?.let {
            bean.distanceUnit = it.unitType
            bean.heightUnit = it.unitType
            bean.temperatureUnit = it.tempUnitType
            bean.weightUnit = it.unitType
        }

        bean.weekStartDay = UserService.getInstance().weekStart
        val updateInfoObservable = UserInfoService.updateUserInfo(bean)

        updateInfoObservable.subscribe(object :
            HttpObserver<HttpModel<LoginUserInfoBean>>(
                this.baseView.attachContext(), UserResponseHandler.getInstance(),
                false
            ) {
            override fun onSuccess(t: HttpModel<LoginUserInfoBean>?) {

            }

            override fun onServeError(errorCode: Int, e: Throwable?) {

            }
        })
    }

    /*获取USER对象*/
    private fun getLoginUserInfo(): LoginUserInfoBean? {
        // Reads the JSON stored under key user_info with an empty mac for the current user; the
        // result is null when there is no user, no record or an empty value.
        var loginUserInfoBean: LoginUserInfoBean? = null
        var user =
            UserService.getInstance().user
        user?.let {
            var settingRecord1 = SettingImpl.getSetting(
                it.userId, "", "user_info")
            if (null !=settingRecord1 && settingRecord1!!.value.isNotEmpty()){
                loginUserInfoBean = JsonUtils.fromJson(
                    settingRecord1!!.value,
                    object : TypeToken<LoginUserInfoBean>(){}.type
                )
            }
        }
        return loginUserInfoBean
    }
}
