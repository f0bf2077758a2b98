/*
 * Handles the feet-and-inches height picker, storing the result in centimetres but showing the
 * picked feet and inches.
 */
package com.renlaren.homemodule.home.family

import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.viewlib.listener.OnDialogOptionListener

/**
 * 英制身高
 */
class HeightImpDialogListener(private val activity: EditFamilyUserActivity) : OnDialogOptionListener {
    override fun onOption(position: Int) = Unit

    override fun onOption(position1: Int, position2: Int) {
        with(activity) {
            isSelectedHeight = true
            // 记录身高，英尺-厘米 + 英寸-厘米
            val newHeightFS = UnitUtil.ft2cm(position1 + 1) + UnitUtil.inch2cm(position2)
            mUser.height = newHeightFS.toDouble()
            // The label shows the raw feet and inches, not the converted value.
            binding.avHeight.setAcTips("${position1 + 1} ${getString(com.renlaren.reslib.R.string.str_height_unit_ft)} " +
                    "$position2 ${getString(com.renlaren.reslib.R.string.str_height_unit_in)}")
        }
    }
}
