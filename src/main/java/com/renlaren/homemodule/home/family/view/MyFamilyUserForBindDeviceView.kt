/*
 * Declares callbacks that deliver family users for device binding or signal that loading them
 * failed.
 */
package com.renlaren.homemodule.home.family.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.databaselib.table.FamilyUser

interface MyFamilyUserForBindDeviceView :BaseView{
        fun setUsers(users: List<FamilyUser>)
        fun getUserError()
}
