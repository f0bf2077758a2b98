/*
 * Callbacks that EditUserPresenter uses to report add, delete and update outcomes back to the
 * editing screen.
 */
package com.renlaren.homemodule.home.weight.user

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.databaselib.table.WeightUser

interface EditUserView : BaseView {
    fun addUserResult(isSuccess: Boolean, weightUser: WeightUser)
    fun delUserResult(isSuccess: Boolean)
    fun updateUserResult(isSuccess: Boolean)
    fun updateUserNewestWeight()
}
