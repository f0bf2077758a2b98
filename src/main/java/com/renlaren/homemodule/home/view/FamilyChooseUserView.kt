/*
 * Callback delivering the family user list and the result of switching users.
 */
package com.renlaren.homemodule.home.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.databaselib.table.FamilyUser

interface FamilyChooseUserView : BaseView {

    fun onFamilyUsers(list: MutableList<FamilyUser>)

    fun changeSuccess(familyUser: FamilyUser?)
}
