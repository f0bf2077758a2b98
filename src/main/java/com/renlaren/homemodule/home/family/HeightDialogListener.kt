/*
 * Handles the single-column metric height picker by storing the picked height on the user and
 * showing it with the height unit string.
 */
package com.renlaren.homemodule.home.family

import com.renlaren.viewlib.listener.OnDialogOptionListener

/**
 * 身高选择
 */
class HeightDialogListener(private val activity: EditFamilyUserActivity) : OnDialogOptionListener {
    /**
     * This picker has one column, so the two-column callback does nothing.
     */
    override fun onOption(position1: Int, position2: Int) = Unit

    override fun onOption(position: Int) {
        with(activity) {
            isSelectedHeight = true
            // 记录身高
            mUser.height = (position + 30).toDouble()
            // Index 0 stands for 30, so position 140 both stores and shows 170.
            binding.avHeight.setAcTips("${position + 30} ${getString(com.renlaren.reslib.R.string.str_height_unit)}")
        }
    }
}
