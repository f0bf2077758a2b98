/*
 * Lookup function that ignores its string input and returns the family users stored for the
 * presenter's useId, which may be null.
 */
package com.renlaren.homemodule.home.presenter

import com.renlaren.databaselib.impl.FamilyUserImpl
import com.renlaren.databaselib.table.FamilyUser

internal class LoadWeightUserFamilyLookup constructor(private val presenter: HomePresenter) :
    (String) -> List<FamilyUser>? {
    override fun invoke(input: String): List<FamilyUser>? {
        return FamilyUserImpl.getUsersByLoginUserId(presenter.useId)
    }
}
