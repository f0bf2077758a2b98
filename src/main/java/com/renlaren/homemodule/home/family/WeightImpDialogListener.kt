/*
 * Handles the imperial weight picker: it reads pounds from two columns, converts them to
 * kilograms, rounds the result, stores it on the user and refreshes the display.
 */
package com.renlaren.homemodule.home.family

import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.viewlib.listener.OnDialogOptionListener

/**
 * 英制体重
 */
class WeightImpDialogListener(private val activity: EditFamilyUserActivity) : OnDialogOptionListener {
    override fun onOption(position: Int) = Unit

    override fun onOption(position1: Int, position2: Int) {
        with(activity) {
            // 设置用户已经主动选择
            isSelectedWeight = true
            // 记录体重，磅-千克
            val newWeight = (position1 + 22)
                .toString() + "." + position2.toString()
            // position1 128 and position2 4 read as 150.4 lb, and the converted kilograms are
            // rounded half up to two decimals.
            val newWeightKg = JsonMessageCodec.roundHalfUp(UnitUtil.getPound2Kg(
                    newWeight.toFloat()), 2)
            // The activity keeps the pound-side column values, while mUser.weight holds kilograms.
            currentWeight = position1 + 22
            currentWeightPoint = position2
            // 记录体重
            mUser.weight = newWeightKg.toDouble()
            // 刷新
            onRefreshWeight()
        }
    }
}
