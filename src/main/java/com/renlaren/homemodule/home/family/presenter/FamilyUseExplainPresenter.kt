/*
 * Reads the logged-in user's locally stored weight users and records that the family intro was
 * seen. getWeightUser queries local storage synchronously and passes any users straight to the
 * view. saveFamilyInit writes a setting record inside startAsyncTask, whose completion callback
 * does nothing.
 */
package com.renlaren.homemodule.home.family.presenter

import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.databaselib.impl.WeightUserImpl
import com.renlaren.homemodule.home.family.view.FamilyUseExplainView

import entity.SettingRecord

import appcontext.AppContextHolder

/**
 * 我的家派释义
 *
 */
class FamilyUseExplainPresenter(familyUseExplainView:
                                FamilyUseExplainView)
    : BasePresenter<FamilyUseExplainView>(familyUseExplainView) {

    override fun release() {
    }

    private fun getFamilyUser() {
    }

    fun getWeightUser() { //获取保存的本地用户
        val loginId = AppContextHolder.getInstance().user.userId
        val wus = WeightUserImpl.getWeightUsersByLoginUserId(loginId)
        // A null or empty result goes to getFamilyUser instead, so setWeightUsers only ever
        // receives a non-empty list.
        if (wus.isNullOrEmpty()) {
            getFamilyUser()
        } else {
            baseView.setWeightUsers(wus)
        }
    }

    fun saveFamilyInit() { //保存默认已经看过家派的标识
        val user = UserService.getInstance().user
        // The user or its id may be null; the task still runs, but the record is then skipped and
        // the lambda returns 1 either way.
        startAsyncTask(
            user?.userId,
            { loginUserId: String? ->
                if (loginUserId != null) {
                    // Stored per user under key user_family_init with value "1" and an empty mac.
                    val item = SettingRecord()
                    item.userId = loginUserId
                    item.value = "1"
                    item.key = "user_family_init"
                    item.mac = ""
                    SettingImpl.saveSetting(item)
                }
                1
            },
            { _ -> })
    }
}
