/*
 * Declares home-module navigation: adding and listing family members, weight users, the family-use
 * explanation and weight results.
 */
package com.renlaren.baseframe.route.api

import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.databaselib.table.WeightData
import com.renlaren.databaselib.table.WeightUser

interface HomeRouteApi : RouteApi {

    /**
     * 跳转到添加家庭成员页面
     */
    fun toAddFamilyUser()

    fun toAddWeightUser()

    fun toFamilyUseExplain(watchType: String)

    /**
     * 跳转到我的家庭成员首页
     *
     * @param familyUser 当前用户，意义待商榷
     */
    fun toFamilyUserHome(familyUser: FamilyUser?)

    /**
     * 跳转到我的家庭成员列表页面
     */
    fun toFamilyUserList()

    /**
     * Opens the weight screen for one user and one measurement.
     */
    fun toWeightData(weightUser: WeightUser, weightData: WeightData)

}
