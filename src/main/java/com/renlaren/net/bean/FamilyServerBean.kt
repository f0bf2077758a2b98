package com.renlaren.net.bean

/**
 * Holds no state of its own and only groups the nested data classes. Their equals and hashCode
 * compare every constructor property, including the lists.
 */
class FamilyServerBean {

    //账号资料卡 member_profile表
    data class MySelfProfile(
        val id: String?,
        val avatarUrl: String?,//头像（String 非必传）(URL地址)
        val birthday: String?,//生日 yyyy-MM-dd（非必传）
        val nickname: String?,//昵称（String 非必传）
        val gender: Int,//性别 0-男, 1-女
        val height: Int,//身高 单位：cm
        val weight: Int,//体重 单位：kg
        val memberType: Int,//身份类型，1:团队测试, 2:家庭， 3:体验
        val registerTime: Long,//注册时间
        val targetCalories: Int,//消耗目标 单位：kcal
        val targetDistance: Int,//距离目标 单位：km
        val targetSportDuration: Int,//锻炼时间目标 单位：分钟
        val targetStandingHours: Int,//站立目标 单位：时
        val targetSteps: Int,//步数目标
        val targetWeight: Int,// 体重目标 单位：kg
        val targetSleepDuration: Int,// 睡眠目标 单位：分钟
        val username: String?//手机号
    )

    //add用户的账号资料卡
    data class addAccountMemberinfo(
        val userId: String?,
        val avatarUrl: String?,//头像（String 非必传）(URL地址)
        val nickname: String?,//昵称（String 非必传）
        val username: String?,//手机号
        val createTimeStamp: Long,//创建时间
        var toFriend: ToFriendInfo?,//该用户和登陆用户的同步关系
        val shareData: List<FamilyShareDataServerBean>?,//此人共享给用户的数据
        val shareMemberList: List<FriendInfo>?//此人分享数据给的用户
    )

    /**
     * Both lists are nullable, so readers must handle null as well as empty. Here shareMemberList
     * holds plain strings, unlike addAccountMemberinfo.shareMemberList, which holds FriendInfo
     * objects.
     */
    data class ToFriendInfo(
        val shareData: List<FamilyShareDataServerBean>?,
        val shareMemberList: List<String>?
    )

    /**
     * familyUserId is the only String declared non-null here; nickname and avatarUrl may be
     * missing.
     */
    data class FriendInfo(
        val nickname: String?,
        val familyUserId: String,
        val avatarUrl: String?,
        val createTimeStamp: Long
    )

    //创建用户的账号资料卡
    data class MyCreateMemberProfile(
        val userId: String?,
        val familyUserId: String?,//被创建用户id
        val avatarUrl: String?,//头像（String 非必传）(URL地址)
        val birthday: String?,//生日 yyyy-MM-dd（非必传）
        val nickname: String?,//昵称（String 非必传）
        val gender: Int,//性别 0-男, 1-女
        val height: Int,//身高 单位：cm
        val weight: Int,//体重 单位：kg
        val memberType: Int,//身份类型，1:团队测试, 2:家庭
        val memberId: Int,//被创建用户id memberId
        val registerTime: Long,//注册时间
        val targetCalories: Int,//消耗目标 单位：kcal
        val targetDistance: Int,//距离目标 单位：km
        val targetSportDuration: Int,//锻炼时间目标 单位：分钟
        val targetStandingHours: Int,//站立目标 单位：时
        val targetSteps: Int,//步数目标
        val targetWeight: Int,// 体重目标 单位：kg
        val targetSleepDuration: Int,// 睡眠目标 单位：分钟
        val main: Boolean//是不是主用户被添加
    )

    //MemberProfileBySearch
    data class MemberProfileBySearch(
        val id: String,
        val avatarUrl: String?,//头像（String 非必传）(URL地址)
        val username: String?,//手机号
        val nickname: String?,
        val gender: Int
    )

    //BindLogBean
    data class BindLogBean(
        val createTimeStamp:Long,
        val username: String,//手机号（String 必传）
        val nickname: String?,//昵称（String 非必传）
        val avatarUrl: String?,//头像（String 非必传）(URL地址)
    )

    //MemberInfoList
    data class MemberList(
        var addAccountList: MutableList<addAccountMemberinfo>?,//被添加
        var bindLogList: MutableList<BindLogBean>?,
        var myCreateList: MutableList<MyCreateMemberProfile>? //供本人查看已创建
    )

    //FamilyMessage
    data class MessageItemBean(
        var content: String?,
        var createTimeStamp: Long,
        var id: Int,
        var msgType: Int,//消息类型  0 请求消息  1 审核消息
        var status: Int,//邀请状态  0 待处理 1 已同意  2 已拒绝  3 已取消  4 失效
        var title: String?,
        var nickname: String?,
        var avatarUrl:String?,
        var read:Int
    )

    //Message
    data class MessageBean(
        var unreadCount: Int,
        var waitCount: Int,
        var msgList: List<MessageItemBean>?
    )

    /**
     * Only the review-pending case needs shareData, so it defaults to null and callers answering
     * with reject or cancel can leave it out. The id and operateType fields are var, so one
     * instance can be reused for another request.
     */
    data class InviteOrAgreeBean(
        var id: Int,
        var operateType: Int,//1同意邀请 2拒绝邀请 3取消邀请
        var shareData: List<FamilyShareDataServerBean>? = null//待审核才需要上传
    )

}
