/*
 * Declares two callbacks that hand the screen lists of family users and of weight users.
 */
package com.renlaren.homemodule.home.family.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.databaselib.table.WeightUser

interface FamilyUseExplainView : BaseView {
    fun setFamilyUsers(familyUser: List<FamilyUser>)
    fun setWeightUsers(weightUsers: List<WeightUser>)
}
