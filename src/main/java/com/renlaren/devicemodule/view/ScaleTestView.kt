/*
 * View contract for a scale weighing session, covering live kg readings, test failure, the family
 * user list, and choosing or saving a WeightUser with its WeightData.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.databaselib.table.WeightData
import com.renlaren.databaselib.table.WeightUser

interface ScaleTestView : BaseView {
    /**
     * 正在称重
     */
    fun onWeightTesting(kg: Float)

    /**
     * 测试失败
     */
    fun onTestError()
    fun onFamilyUsers(familyUsers: List<WeightUser>)
    fun onChoseUser(choseUser: WeightUser,ignoreUser: WeightData)
    fun onSaveData(choseUser: WeightUser,ignoreUser: WeightData)
    fun onRealData()


}
