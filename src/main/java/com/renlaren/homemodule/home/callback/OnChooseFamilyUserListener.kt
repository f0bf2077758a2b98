/*
 * Receives the whole mutable list of chosen family users, not a single user.
 */
package com.renlaren.homemodule.home.callback

import com.renlaren.databaselib.table.FamilyUser

interface OnChooseFamilyUserListener {
    /**
     *
     * 用户的选择回调
     * @param user
     */

    fun onChecked(user: MutableList<FamilyUser>)

}
