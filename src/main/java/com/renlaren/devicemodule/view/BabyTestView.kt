/*
 * View callbacks for a weighing flow: live weight readings, the family user list and selection,
 * zeroing and test errors, saved data paired with its user, and the status for the next test.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.databaselib.table.WeightData
import com.renlaren.databaselib.table.WeightUser

interface BabyTestView : BaseView {

    fun onWeightTesting(weight: Float)

    fun onFamilyUsers(users: List<WeightUser>)

    fun onChoseUser(weightUser: WeightUser)

    fun onZeroError()

    fun onTestError()

    fun onSaveData(weightUser: WeightUser, weightData: WeightData)

    fun onRealData()

    fun onNextTest()

    fun onBabyTestStatus(isDontWaring: Boolean)

    fun onBabyNone()
}
