/*
 * Helpers for the family and profile screens. They build a localized family-message text from a
 * type and a status, load an avatar with a placeholder chosen by sex, and read or write a
 * LoginUserInfoBean kept as JSON in local settings under key user_info for the current user.
 * updateSyncOnOff builds a profile from UserService's user, targets, units and week start, and
 * turns the health-data upload switch on. It sends that profile and persists the bean through
 * saveLoginUserInfo only after a successful reply.
 */
package com.renlaren.homemodule.home.helper

import android.content.Context
import android.widget.ImageView
import com.renlaren.baselib.base.utils.GlideUtils
import json.JsonUtils
import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.baselib.base.utils.TaskUtils
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.homemodule.home.constants.MessageType
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.LoginUserInfoBean
import com.renlaren.net.bean.UserInfoNWBean
import com.renlaren.net.service.UserInfoService
import com.renlaren.net.utils.HttpObserver
import com.renlaren.reslib.R
import entity.SettingRecord
import com.google.gson.reflect.TypeToken
import java.util.Locale
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * 家庭操作提示
 */
fun getFamilyMessageContent(type: Int, status: Int, nickname: String): String {
    // Only TYPE_INVITE and TYPE_INVITED are matched by name, and every other type falls to the
    // remove/update branch, which is chosen by STATUS_REMOVE. For TYPE_INVITE, any status other
    // than STATUS_REJECT gives the agree text. Each template is formatted with Locale.CHINA and
    // nickname as its only argument.
    return when (type) {
        //邀请结果：拒绝或同意
        MessageType.TYPE_INVITE -> if (status == MessageType.STATUS_REJECT) String.format(
            Locale.CHINA,
            getString(R.string.str_family_invite_reject),
            nickname
        ) else String.format(
            Locale.CHINA,
            getString(R.string.str_family_invite_agree),
            nickname
        )
        //invite
        MessageType.TYPE_INVITED -> String.format(Locale.CHINA, getString(R.string.str_family_invite), nickname)
        //删除成员 或 更新成员
        else -> if (status == MessageType.STATUS_REMOVE) String.format(
            Locale.CHINA,
            getString(R.string.str_family_remove),
            nickname
        ) else String.format(Locale.CHINA, getString(R.string.str_family_update_user), nickname)
    }

}

/**
 * 加载用户头像
 */
fun loadAvatar(context: Context, ivAvator: ImageView, mSex: Int, url: String?) {
    // mSex 1 picks the male placeholder, 2 the female one, and any other value the generic avatar.
    // A null url is replaced before the call.
    GlideUtils.load(
        context,
        ivAvator, when (mSex) {
            1 -> R.mipmap.ic_normal_male
            2 -> R.mipmap.ic_normal_female
            else -> R.mipmap.ic_avatar_normal
        }, url ?: ""
    )
}

/**
 * 获取用户信息是否公开记录
 */

fun loadLoginUserInfo(onSuccess: (LoginUserInfoBean) -> Unit) {
    // Runs as a TaskUtils async task and returns null when no user is logged in or no value is
    // stored. The completion block then skips onSuccess, so the callback fires only with a parsed
    // bean.
    TaskUtils.startAsyncTask("", { _ ->
        val user = UserService.getInstance().user
        if (user != null) {
            val setting = SettingImpl.getSetting(
                user.userId,
                "",
                "user_info"
            )
            if (setting != null && setting.value.isNotEmpty()) {
                // The TypeToken passes the full target type to JsonUtils, and the result is then
                // cast to LoginUserInfoBean.
                val type = object : TypeToken<LoginUserInfoBean>() {}.type
                return@startAsyncTask JsonUtils.fromJson(setting.value, type) as LoginUserInfoBean
            }
        }
        null
    }, {
        if (it != null) {
            onSuccess(it)
            LogUtils.i("FamilyHelper", "用户信息开关获取 ${JsonUtils.toJson(it)}")
        }
    })
}

/**
 * 保存用户信息
 */
private fun saveLoginUserInfo(loginUserInfoBean: LoginUserInfoBean) {
    // Writes under the same userId and key user_info that loadLoginUserInfo reads, so the two must
    // change together. With no logged-in user nothing is saved, and the empty result callback
    // gives callers no completion signal.
    TaskUtils.startAsyncTask(loginUserInfoBean, { _ ->
        UserService.getInstance().user?.let {
            val settingRecord = SettingRecord().apply {
                userId = it.userId
                value = JsonUtils.toJson(loginUserInfoBean)
                key = "user_info"
                mac = ""
            }
            LogUtils.i("FamilyHelper", "用户信息开关保存" + settingRecord.value)
            SettingImpl.saveSetting(settingRecord)
        }
    }, {})
}

fun updateSyncOnOff(context: Context, userInfoBean: LoginUserInfoBean) {
    val userInfo = UserInfoNWBean()
    //更新用户基本信息
    UserService.getInstance().user?.also {
        // Profile fields are copied only when a user is logged in and otherwise keep their
        // UserInfoNWBean defaults. The birthday is converted to Long and formatted as yyyy-MM-dd.
        userInfo.birthday =
            StringFormatUtils.long2Str(it.birthday.toLong(), "yyyy-MM-dd")
        // Any sex other than 1 is sent as gender 2.
        userInfo.gender = if (it.sex == 1) 1 else 2
        userInfo.height = it.height.toInt()
        userInfo.nickname = it.name
        // Scaled by 1000 and rounded, e.g. 65.5 becomes 65500.
        userInfo.weight = (it.weight * 1000).roundToInt()
    }

    //修改后作整个开关赋值
    userInfoBean.isAllowUploadHealthData = true
    // The caller's bean is set to true first, so the same true value is both sent and later saved
    // locally.
    userInfo.isAllowUploadHealthData = userInfoBean.isAllowUploadHealthData

    userInfo.countryCode = userInfoBean.countryCode
    //目标设置
    UserService.getInstance().getTargetBean()?.also {
        userInfo.targetCalories = it.calTarget
        userInfo.targetSteps = it.stepTarget
        userInfo.targetWeight = (it.weightTarget * 1000).roundToInt()
        // The distance target is scaled by 1000 and truncated, with a floor of 1000. For example,
        // 0.4 gives 400, which is raised to 1000, and 3.25 gives 3250.
        userInfo.targetDistance = max(1000, (it.distanceTarget * 1000).toInt())
        userInfo.targetSportDuration = it.exerciseTimeTarget
        // The stand-time target is sent as a string.
        userInfo.targetStandingHours = it.standTimeTarget.toString()
    }

    //单位设置，公英制
    UserService.getInstance().getUnitBean()?.also {
        // One unitType sets the distance, height and weight units together, while temperature has
        // its own setting.
        userInfo.distanceUnit = it.unitType
        userInfo.heightUnit = it.unitType
        userInfo.temperatureUnit = it.tempUnitType
        userInfo.weightUnit = it.unitType
    }
    userInfo.weekStartDay = UserService.getInstance().weekStart
    UserInfoService.updateUserInfo(userInfo)
        .subscribe(object : HttpObserver<HttpModel<LoginUserInfoBean>>(
            context,
            UserResponseHandler.getInstance(),
            false
        ) {

            // Only a successful reply persists userInfoBean. onServeError has an empty body, so
            // after a server error the local copy stays as it was.
            override fun onSuccess(t: HttpModel<LoginUserInfoBean>?) {
                //保存用户信息到本地
                saveLoginUserInfo(userInfoBean)
            }

            override fun onServeError(errorCode: Int, e: Throwable?) {
            }
        })
}
