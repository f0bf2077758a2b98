/*
 * Handles the two-column metric weight picker, combining whole and decimal columns into the user's
 * weight and refreshing the display.
 */
package com.renlaren.homemodule.home.family

import com.renlaren.viewlib.listener.OnDialogOptionListener

/**
 * 公制体重
 */
class WeightDialogListener(private val activity: EditFamilyUserActivity) : OnDialogOptionListener {
    override fun onOption(position: Int) = Unit

    override fun onOption(position1: Int, position2: Int) {
        with(activity) {
            isSelectedWeight = true
            // The first column starts at 10, so position1 0 means 10.
            currentWeight = position1 + 10
            currentWeightPoint = position2
            // 记录体重
            mUser.weight = "$currentWeight.$currentWeightPoint".toDouble()
            onRefreshWeight()
        }
    }
}
