/*
 * Copies a date picked in the dialog into the activity's currentDate and the user's birthday,
 * marks the date as chosen, then refreshes the birthday display.
 */
package com.renlaren.homemodule.home.family

import com.renlaren.viewlib.listener.OnDialogDateSelectListener
import java.util.Date

/**
 * 日期选择
 */
class DateSelectListener(private val activity: EditFamilyUserActivity) : OnDialogDateSelectListener {
    override fun onDateSelect(date: Date) {
        with(activity) {
            // 记录用户已经主动选时间
            isSelectedDate = true
            // 设置时间
            currentDate.time = date.time
            // The birthday is the millisecond value in string form, so 1000 ms is stored as
            // "1000", not as a formatted date.
            mUser.birthday = currentDate.time.toString()
            // 刷新时间显示
            onRefreshBirthday()
        }
    }
}
