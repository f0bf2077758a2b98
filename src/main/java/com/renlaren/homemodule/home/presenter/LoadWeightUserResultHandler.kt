/*
 * Callback for the family-user lookup: when the list is null or empty it logs this and asks the
 * presenter to create the host family user; a non-empty list is left alone.
 */
package com.renlaren.homemodule.home.presenter

import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.databaselib.table.FamilyUser

internal class LoadWeightUserResultHandler constructor(private val presenter: HomePresenter) : (List<FamilyUser>?) -> Unit {

    override fun invoke(list: List<FamilyUser>?) {
        if (list == null || list.isEmpty()) {
            LogUtils.log(LogUtils.level, presenter.TAG, "loadWeightUser family user is zero--createHostFamilyUser")
            presenter.createHostFamilyUser()
        }
    }
}
