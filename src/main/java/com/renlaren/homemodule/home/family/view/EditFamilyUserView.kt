/*
 * Declares callbacks for a family user editing screen: bound users, add, delete and update results
 * as success flags, link-to-me outcomes, a target setting record and removal dialogs.
 */
package com.renlaren.homemodule.home.family.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.databaselib.table.FamilyUser

import entity.SettingRecord

interface EditFamilyUserView : BaseView {
    fun bindUsers(familyUsers: List<FamilyUser>)
    fun updateUserNewestWeight()
    fun addUserResult(isSuccess: Boolean, user: FamilyUser)
    fun delUserResult(isSuccess: Boolean)
    fun updateUserResult(isSuccess: Boolean)
    fun onInitUserTarget(it: SettingRecord)
    fun updateLinkToMeSuccess(familyUserId: String, nickName: String)
    fun updateLinkToMeFailed(msg: String)
    fun showRemoveMemberDialog()
    fun showRemoveDeviceDialog(nickName: String)

}
