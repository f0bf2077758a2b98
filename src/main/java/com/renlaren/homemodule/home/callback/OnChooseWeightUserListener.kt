/*
 * Reports one chosen weight user, which may be null, or a request to add a user.
 */
package com.renlaren.homemodule.home.callback

import com.renlaren.databaselib.table.WeightUser

interface OnChooseWeightUserListener {
    /**
     *
     * 用户的选择回调
     */

    fun onChecked(weightUser: WeightUser?)

    /**
     *
     * 添加用户的回调
     */

    fun onAddUser()

}
