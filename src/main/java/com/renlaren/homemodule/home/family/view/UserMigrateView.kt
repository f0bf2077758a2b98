/*
 * Declares callbacks that supply weight users to migrate and report whether the migration
 * succeeded.
 */
package com.renlaren.homemodule.home.family.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.databaselib.table.WeightUser

interface UserMigrateView : BaseView {
    fun setWeightUsers(weightUsers: List<WeightUser>)
    fun migrateResult(isSuccess: Boolean)
}
