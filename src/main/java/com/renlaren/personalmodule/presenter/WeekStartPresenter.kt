/*
 * Reads and saves the day the week starts on. Reads come from UserService. Saves update
 * UserService and also persist a setting record for the logged-in user.
 */
package com.renlaren.personalmodule.presenter

import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.personalmodule.view.WeekStartView
import entity.SettingRecord

class WeekStartPresenter(weekStartView: WeekStartView) : BasePresenter<WeekStartView>(weekStartView) {
    override fun release() {

    }

    fun getWeekStart() {
        // Reads the value directly, without an async task.
        baseView.onWeekStart(UserService.getInstance().weekStart)
    }

    fun saveWeekStart(weekStart: Int) {
        startAsyncTask(weekStart,{
            val service = UserService.getInstance()
            // only persisted while a user is logged in
            if (service.user != null) {
                service.weekStart = weekStart
                val record = SettingRecord()
                record.userId = service.user.userId
                record.mac = ""
                record.key = "user_week_start"
                // The setting is stored as decimal text, so 1 is saved as "1".
                record.value = "" + weekStart
                SettingImpl.saveSetting(record)
            }
        }) {

        }
    }
}
