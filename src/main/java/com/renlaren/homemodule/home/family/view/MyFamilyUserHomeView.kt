/*
 * Declares callbacks for a family user home screen: the user list, a load error, a sync dialog, an
 * init flag and a removal dialog filled with messages.
 */
package com.renlaren.homemodule.home.family.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.databaselib.table.FamilyUser

import entity.MessageData

interface MyFamilyUserHomeView : BaseView {
    fun setUsers(users: List<FamilyUser>)
    fun getUserError()
    fun showSyncDialog()
    fun onFamilyInitInfo(it: Boolean)
    fun showRemoveDialog(removeMessages: MutableList<MessageData>)
}
