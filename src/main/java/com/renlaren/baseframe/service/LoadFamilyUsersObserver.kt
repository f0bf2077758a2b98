/*
 * Handles the family-member download response. On success it clears the local family-user table,
 * refills it with the members the server returned and then calls onFinish. On null results or a
 * server error it only logs, and onFinish is still called in every case.
 */
package com.renlaren.baseframe.service

import json.JsonUtils
import com.renlaren.baseframe.BaseApplication
import com.renlaren.baseframe.service.FamilyHealthDataDownService.TAG
import com.renlaren.baseframe.service.FamilyHealthDataDownService.updateFamilyUserTarget
import com.renlaren.baseframe.utils.toLocalFamilyUser
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.databaselib.impl.FamilyUserImpl
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.FamilyServerBean
import com.renlaren.net.utils.HttpObserver

class LoadFamilyUsersObserver(
    private val onFinish: () -> Unit,
    application: BaseApplication,
    handler: UserResponseHandler
) : HttpObserver<HttpModel<FamilyServerBean.MemberList>>(application, handler, false) {

    override fun onSuccess(t: HttpModel<FamilyServerBean.MemberList>) {
        LogUtils.log(
            LogUtils.level, TAG,
            "下载家庭用户信息-成功 ${JsonUtils.toJson(t)}"
        )

        if (t.results != null) {
            t.results?.let {
                // 清表
                FamilyUserImpl.delAllUser()

                // Users from both lists are collected first and written in one saveUsers call once
                // the table is cleared.
                val users = mutableListOf<FamilyUser>()

                if (null != it.myCreateList) {
                    for (family in it.myCreateList!!) {
                        users.add(family.toLocalFamilyUser())
                        // Each family the account created also gets its target updated through the
                        // service.
                        updateFamilyUserTarget(family)
                    }
                }

                if (null != it.addAccountList) {
                    for (other in it.addAccountList!!) {
                        val username = other.username ?: ""
                        // shareData is serialized once per sharing account and attached to every
                        // member it shares. A null username becomes an empty string.
                        val shareData = JsonUtils.toJson(other.shareData)
                        val userId = other.userId
                        users.add(other.toLocalFamilyUser())
                        other.shareMemberList?.forEach {
                            // The sharing account itself was already added from other, so a shared
                            // member whose familyUserId equals that account's userId is skipped.
                            if (userId != it.familyUserId) {
                                users.add(it.toLocalFamilyUser(username, shareData))
                            }
                        }
                    }
                }

                FamilyUserImpl.saveUsers(users)

                onFinish()
            }
        } else {
            // With null results the table is not cleared, so locally stored users stay as they
            // were.
            onFinish()
        }
    }

    override fun onServeError(errorCode: Int, e: Throwable?) {
        LogUtils.log(
            LogUtils.level, TAG,
            "下载家庭用户信息-失败 ${e?.message}"
        )
        onFinish()
    }
}
