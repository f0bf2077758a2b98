/*
 * Handles the single-column gender picker: it stores the picked index in the activity's mSex and
 * refreshes the gender display, while the two-column callback does nothing.
 */
package com.renlaren.homemodule.home.family

import com.renlaren.viewlib.listener.OnDialogOptionListener

/**
 * 性别选择
 */
class SexDialogListener(private val activity: EditFamilyUserActivity) : OnDialogOptionListener {
    override fun onOption(position1: Int, position2: Int) = Unit

    override fun onOption(position: Int) {
        with(activity) {
            mSex = position
            onRefreshGender()
        }
    }
}
