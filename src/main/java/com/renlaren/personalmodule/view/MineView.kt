/*
 * Contract for a BaseView that is given a PersonalInfoBean and a list of FamilyUser entries from
 * the database library's tables.
 */
package com.renlaren.personalmodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.personalmodule.bean.PersonalInfoBean

interface MineView:BaseView {
    fun onInfo(personalInfoBean: PersonalInfoBean)
    fun setFamilyUser(users: List<FamilyUser>)
}
