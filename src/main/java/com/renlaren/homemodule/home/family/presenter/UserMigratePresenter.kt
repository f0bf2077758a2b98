/*
 * Moves a login user's local body-fat user data into the family account system on the server.
 * getWeightUser loads the local WeightUser list, passes it to the view and caches it in
 * weightUsers. createHostFamilyUser later reads that cache to choose the host's member type.
 * migrateWeightUser sends either the user ids or null ids to moveData; with null ids it first
 * starts creating a host member. On success it deletes the local weight users and weight records
 * and reports success to the view.
 */
package com.renlaren.homemodule.home.family.presenter

import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baseframe.utils.toLocalFamilyUser
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.databaselib.impl.FamilyUserImpl
import com.renlaren.databaselib.impl.WeightImpl
import com.renlaren.databaselib.impl.WeightUserImpl
import com.renlaren.databaselib.table.User
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.homemodule.home.family.view.UserMigrateView
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.FamilyAccountInfoBean
import com.renlaren.net.bean.FamilyServerBean
import com.renlaren.net.service.UserInfoService
import com.renlaren.net.utils.HttpObserver
import com.renlaren.reslib.R
import appcontext.AppContextHolder

class UserMigratePresenter(userMigrateView: UserMigrateView) :
    BasePresenter<UserMigrateView>(userMigrateView) {
    /**
     * Set only by the callback in getWeightUser. Until that runs it stays null, and
     * createHostFamilyUser then leaves memberType unset.
     */
    private var weightUsers: List<WeightUser>? = null

    //创建本地主账号成员身份
    private fun createHostFamilyUser(){
        // Builds the host member's profile from the logged-in user and posts it, and the server's
        // answer is saved locally as a family user.
        val currentUser = AppContextHolder.getInstance().user
        // Weight is sent multiplied by 1000 and truncated, so 62.5 becomes 62500. Height is
        // truncated to an Int. The stored birthday is parsed as a number and formatted as
        // yyyy-MM-dd, and a missing or non-numeric value gives a null birthday.
        val familyAccountInfoBean = FamilyAccountInfoBean()
        familyAccountInfoBean.apply {
            //头像
            avatarUrl = currentUser.avatar
            //生日
            birthday = currentUser.birthday?.toLongOrNull()?.let { StringFormatUtils.long2Str(it, "yyyy-MM-dd") }
            //性别
            gender = currentUser.sex
            //身高
            height = currentUser.height.toInt()
            //成员身份
            weightUsers?.forEach {
                // Takes the type of the cached weight user whose parent_id equals the login user
                // id. If several match, the last one wins.
                if (it.parent_id == currentUser.userId){
                    memberType =it.type
                }
            }
            //昵称
            nickname = currentUser.name
            //体重
            weight = (currentUser.weight * 1000).toInt()
        }
        UserInfoService.addFamilyAccountMem(familyAccountInfoBean)
            .subscribe(object :
                HttpObserver<HttpModel<FamilyServerBean.MyCreateMemberProfile>>(
                    baseView.attachContext(),
                    UserResponseHandler.getInstance(),
                    false
                ) {
                override fun onSuccess(t: HttpModel<FamilyServerBean.MyCreateMemberProfile>?) {
                    LogUtils.log(LogUtils.level, "UserMigratePresenter","createHostFamilyUser success--${t?.results}")
                    t?.results?.apply {
                        var localFamilyUser = toLocalFamilyUser()
                        // The saved record gets permission type 0 and account type 0 as the host
                        // member.
                        localFamilyUser.permissionType = 0
                        localFamilyUser.accountType = 0
                        FamilyUserImpl.saveUser(localFamilyUser)
                    }
                }

                // A failure is only logged, so no local family user is created.
                override fun onServeError(errorCode: Int, e: Throwable?) {
                    LogUtils.log(LogUtils.level, "UserMigratePresenter","createHostFamilyUser failed--" + errorCode + "," + e?.message)
                }

            })
    }


    /**
     * getWeightUser  获取体脂用户列表
     */
    fun getWeightUser() {
        // The first block reads the weight users of the logged-in user by userId, and the second
        // block receives that result.
        startAsyncTask<User, List<WeightUser>?>(AppContextHolder.getInstance().user,
            {
                WeightUserImpl.getWeightUsersByLoginUserId(it.userId)
            },
            {
                // The view is updated only for a non-null list, but the cache is overwritten even
                // with null.
                it?.apply {
                    baseView.setWeightUsers(it)
                }
                weightUsers = it
            })
    }

    /**
     * migrateWeightUser  迁移体脂数据到智能家庭系统,weightUsers为空时迁移单用户数据
     */
    fun migrateWeightUser(weightUsers: List<WeightUser>?) {
        // The parameter weightUsers shadows the cached field. Any non-null list, even an empty
        // one, produces a list of ids, with each user_id converted to Int. Only a null argument
        // keeps ids null.
        var ids: ArrayList<Int>?  = null
        weightUsers?.apply {
            //全部用户数据迁移
            ids = arrayListOf()
            weightUsers.forEach { weightUser ->
                ids!!.add(weightUser.user_id.toInt())
            }
        }
        // With null ids the host member request is started, and moveData is sent right after it
        // without waiting for that request to finish.
        if (ids == null){
            //迁移单用户 创建一个主账号成员身份
            createHostFamilyUser()
        }
        //开启迁移数据接口
        UserInfoService.moveData(ids)
            .subscribe(object : HttpObserver<HttpModel<String>>(
                baseView.attachContext(),
                UserResponseHandler.getInstance(),
                true
            ) {
                override fun onSuccess(t: HttpModel<String>?) {
                    baseView.dismissDialog()
                    LogUtils.log(LogUtils.level, "UserMigratePresenter", "migrateWeightUser success--,ids=${ids}---${t?.results}")

                    // Local weight users and weight records are removed only after the server has
                    // accepted the move. A failure here is only printed, and the view still gets a
                    // success result.
                    try {
                        WeightUserImpl.delAllUser()
                        WeightImpl.delAllData()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    baseView.migrateResult(true)
                }

                // Dismisses the dialog and shows the error message, or the generic retry string.
                // Local data is left as it was.
                override fun onServeError(errorCode: Int, e: Throwable?) {
                    baseView.dismissDialog()
                    LogUtils.log(LogUtils.level, 
                        "UserMigratePresenter",
                        "migrateWeightUser failed--,ids="
                                + ids + "---" + errorCode + "," + e?.message
                    )
                    baseView.showMessage(
                        e?.message ?: baseView.attachContext()
                            .getString(R.string.str_net_work_retry)
                    )
                }
            })
    }



    override fun release() {}
}
