/*
 * Declares callbacks for a successful send and for a changed family user, which may be null.
 */
package com.renlaren.homemodule.home.family.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.databaselib.table.FamilyUser

interface ShareDataListView : BaseView {
    fun sendSuccessView()
    fun changeSuccess(familyUser: FamilyUser?)

}
