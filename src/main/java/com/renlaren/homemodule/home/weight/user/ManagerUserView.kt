/*
 * Receives the ordered member list that ManagerUserPresenter loads for the management screen.
 */
package com.renlaren.homemodule.home.weight.user

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.databaselib.table.WeightUser

interface ManagerUserView : BaseView {
    fun loadDatas(weightUsers: MutableList<WeightUser>)
}
