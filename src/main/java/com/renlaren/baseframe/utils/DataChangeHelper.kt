/*
 * Converts family-member data between server beans, the local FamilyUser record and the upload
 * bean, and works out a member's goal values. getDefaultShareDataList supplies an all-enabled
 * share list, which the two profile converters serialize into shareData. getFamilyUserTarget reads
 * a stored "user_target" setting for a member and falls back to defaults. The toLocalFamilyUser
 * extensions differ mainly in the fields they copy and in the accountType and permissionType they
 * set. Several of them read the logged-in user from AppContextHolder, so that user must be set
 * before they are called.
 */
package com.renlaren.baseframe.utils

import com.renlaren.baseframe.bean.UserTargetBean
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.baselib.base.utils.StringUtils2
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.net.bean.FamilyAccountInfoBean
import com.renlaren.net.bean.FamilyServerBean
import com.renlaren.net.bean.FamilyShareDataServerBean
import com.google.gson.reflect.TypeToken
import json.JsonUtils
import appcontext.AppContextHolder

//默认的关联状态,全部开启
fun getDefaultShareDataList(): List<FamilyShareDataServerBean> {
    // Each call builds a new list of ten entries, all enabled, so a caller may change it without
    // affecting others.
    return mutableListOf<FamilyShareDataServerBean>().apply {
        add(FamilyShareDataServerBean(FamilyShareDataServerBean.ACTIVITY, true))
        add(FamilyShareDataServerBean(FamilyShareDataServerBean.STEP, true))
        add(FamilyShareDataServerBean(FamilyShareDataServerBean.CALORIE, true))
        add(FamilyShareDataServerBean(FamilyShareDataServerBean.HEART_RATE, true))
        add(FamilyShareDataServerBean(FamilyShareDataServerBean.HEART_RATE_VARIATION, true))
        add(FamilyShareDataServerBean(FamilyShareDataServerBean.BLOOD_OXYGEN, true))
        add(FamilyShareDataServerBean(FamilyShareDataServerBean.STRESS, true))
        add(FamilyShareDataServerBean(FamilyShareDataServerBean.SLEEP, true))
        add(FamilyShareDataServerBean(FamilyShareDataServerBean.WEIGHT, true))
        add(FamilyShareDataServerBean(FamilyShareDataServerBean.SPORT, true))
    }
}

/**
 * 获取当前用户的目标值
 * 本地保存了目标值就使用它，否则使用默认值
 */
fun getFamilyUserTarget(familyUser: FamilyUser): UserTargetBean {
    val bean = UserTargetBean()
    // The setting is looked up by the member's own familyUserId with an empty second key.
    val record = SettingImpl.getSetting(familyUser.familyUserId, "", "user_target")
    if (record != null && StringUtils2.isNotBlank(record.value)) {
        val type = object : TypeToken<UserTargetBean>() {}.type
        // If the stored text does not yield a bean, the else branch derives defaults. In that
        // branch, stand time, exercise time and remind keep UserTargetBean's own initial values.
        val targetBean = JsonUtils.fromJson<UserTargetBean?>(record.value, type)
        if (targetBean != null) {
            bean.calTarget = targetBean.calTarget
            bean.stepTarget = targetBean.stepTarget
            bean.weightTarget = targetBean.weightTarget
            bean.distanceTarget = targetBean.distanceTarget
            bean.standTimeTarget = targetBean.standTimeTarget
            bean.exerciseTimeTarget = targetBean.exerciseTimeTarget
            bean.isRemind = targetBean.isRemind
        } else {
            bean.calTarget = 300
            bean.stepTarget = 8000
            //sex 为 1：身高-100-（身高-150）/4，否则：身高-100-（身高-150）/2
            val weightTarget = if (familyUser.sex == 1) {
                (familyUser.height - 100 - (familyUser.height - 150) / 4).toFloat()
            } else {
                (familyUser.height - 100 - (familyUser.height - 150) / 2).toFloat()
            }
            // Worked example: height 170 with sex 1 gives 170-100-20/4 = 65. Any other sex gives
            // 170-100-20/2 = 60. A height of 40 gives -32.5, which is clamped up to 10.
            var value = if (weightTarget < 10) {
                10f
            } else {
                weightTarget
            }
            bean.weightTarget = JsonMessageCodec.roundHalfUp(value, 1)
            bean.distanceTarget = 5f
        }
    } else {
        bean.calTarget = 300
        bean.stepTarget = 8000
        //本地没有该用户的目标设置
        val value = 68.75f
        bean.weightTarget = JsonMessageCodec.roundHalfUp(value, 1)
        bean.distanceTarget = 5f
    }
    return bean
}

/** 从服务器返回数据转化成本地数据 */
fun FamilyServerBean.addAccountMemberinfo.toLocalFamilyUser(): FamilyUser {
    val serverBean = this
    val user = FamilyUser()
    user.familyUserId = serverBean.userId
    // The converted member is owned by the logged-in user, not by the server bean.
    user.parent_id = AppContextHolder.getInstance().user.userId
    user.avatar = serverBean.avatarUrl

    // If nickname is null, the name falls back to the shareMemberList entry whose familyUserId
    // matches this userId, then to an empty string.
    user.name = serverBean.nickname
        ?: serverBean.shareMemberList?.find { it.familyUserId == serverBean.userId }?.nickname ?: ""
    user.nickName = serverBean.nickname
        ?: serverBean.shareMemberList?.find { it.familyUserId == serverBean.userId }?.nickname ?: ""

    user.account = serverBean.username
    user.createTime = serverBean.createTimeStamp.toString()
    user.shareData = JsonUtils.toJson(serverBean.shareData)
    user.toChildShareData = JsonUtils.toJson(serverBean.toFriend?.shareData)
    user.linkMemberUserIds = JsonUtils.toJson(serverBean.toFriend?.shareMemberList)
    // 排除用户自身后的共享成员
    if (serverBean.shareMemberList != null) {
        user.linkMemberUserToMe = JsonUtils.toJson(
            serverBean.shareMemberList?.filter { it.familyUserId != serverBean.userId })
    }

    user.permissionType = 1
    user.accountType = 2
    return user
}

fun toUploadServerFamilyUserForAdd(familyUser: FamilyUser): FamilyAccountInfoBean {
    val result = FamilyAccountInfoBean()
    result.avatarUrl = familyUser.avatar
    // birthday holds epoch milliseconds as text, the form the profile converters store. toLong
    // throws if it is not numeric, for example when empty.
    result.birthday = StringFormatUtils.long2Str(familyUser.birthday.toLong(), "yyyy-MM-dd")
    result.gender = familyUser.sex
    result.height = familyUser.height.toInt()
    result.memberType = familyUser.type
    result.nickname = familyUser.name
    // The weight is scaled by 1000, the inverse of the /1000.0 in the profile converters. For
    // example, 65.5 becomes 65500, and toInt drops any remaining fraction.
    result.weight = (familyUser.weight * 1000).toInt()
    return result
}

/**
 * The account and shareData come from the caller, not from the friend bean.
 */
fun FamilyServerBean.FriendInfo.toLocalFamilyUser(account: String, shareData: String): FamilyUser {
    val serverBean = this
    val user = FamilyUser()
    user.familyUserId = serverBean.familyUserId
    user.parent_id = AppContextHolder.getInstance().user.userId
    user.avatar = serverBean.avatarUrl
    user.nickName = serverBean.nickname
    user.account = account
    user.shareData = shareData
    user.permissionType = 1
    user.accountType = 3
    user.createTime = serverBean.createTimeStamp.toString()
    return user
}

/**
 * 把用户自己关联的子账号或者好友的数据注入到本地数据
 */
fun FamilyServerBean.MyCreateMemberProfile.toLocalFamilyUser(): FamilyUser {
    val serverBean = this
    val user = FamilyUser()
    user.familyUserId = serverBean.familyUserId
    user.parent_id = serverBean.userId
    user.avatar = serverBean.avatarUrl
    // A yyyy-MM-dd birthday is turned into an epoch-millisecond string. The birthday is left
    // unchanged if it is null or str2Date returns null.
    val date = serverBean.birthday?.let { DateUtils.str2Date(it, "yyyy-MM-dd") }
    if (date != null) {
        user.birthday = date.time.toString()
    }
    user.sex = serverBean.gender
    user.height = serverBean.height.toDouble()
    user.type = serverBean.memberType
    user.memberId = serverBean.memberId
    user.name = serverBean.nickname
    user.nickName = serverBean.nickname
    user.weight = serverBean.weight / 1000.0
    // The account is taken from the logged-in user, not from the member bean.
    user.account = AppContextHolder.getInstance().user.account
    // The main flag picks accountType 0 for the main profile and 1 for other created members.
    if (serverBean.main) {
        user.accountType = 0
    } else {
        user.accountType = 1
    }

    user.permissionType = 0
    user.createTime = serverBean.registerTime.toString()
    user.shareData = JsonUtils.toJson(getDefaultShareDataList())
    return user
}

/**
 * 把用户自己的资料转换成本地数据
 */
fun FamilyServerBean.MySelfProfile.toLocalFamilyUser(): FamilyUser {
    val serverBean = this
    val user = FamilyUser()
    user.familyUserId = serverBean.id
    // Owner and member ids are the same here, which marks the record as the user's own profile.
    user.parent_id = serverBean.id
    user.avatar = serverBean.avatarUrl
    val date = serverBean.birthday?.let { DateUtils.str2Date(it, "yyyy-MM-dd") }
    if (date != null) {
        user.birthday = date.time.toString()
    }
    user.sex = serverBean.gender
    user.height = serverBean.height.toDouble()
    user.type = serverBean.memberType
    user.name = serverBean.nickname
    user.account = serverBean.username
    user.accountType = 0
    user.permissionType = 0
    user.weight = serverBean.weight / 1000.0
    user.createTime = serverBean.registerTime.toString()
    //默认允许所有数据关联
    user.shareData = JsonUtils.toJson(getDefaultShareDataList())
    return user
}
