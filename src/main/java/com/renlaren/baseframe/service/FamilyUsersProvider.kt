/*
 * Supplies a new, empty mutable FamilyUser list on every invocation.
 */
package com.renlaren.baseframe.service

import com.renlaren.databaselib.table.FamilyUser

internal object FamilyUsersProvider : () -> List<FamilyUser> {
    override fun invoke(): MutableList<FamilyUser> = mutableListOf()
}
