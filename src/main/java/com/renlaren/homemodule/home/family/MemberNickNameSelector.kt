/*
 * Maps each FamilyUser to its nickName as display text.
 */
package com.renlaren.homemodule.home.family

import com.renlaren.databaselib.table.FamilyUser

object MemberNickNameSelector : Function1<FamilyUser, CharSequence> {
    override fun invoke(it: FamilyUser): CharSequence = it.nickName
}
