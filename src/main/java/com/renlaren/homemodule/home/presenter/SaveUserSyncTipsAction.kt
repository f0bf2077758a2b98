/*
 * Records another showing of the sync tip for the current user as "count%midnightMillis" under key
 * user_sync_tips_count and returns saveSetting's result.
 */
package com.renlaren.homemodule.home.presenter

import com.renlaren.baseframe.service.UserService
import com.renlaren.databaselib.impl.SettingImpl
import entity.SettingRecord
import java.util.Calendar
import appcontext.AppContextHolder

internal object SaveUserSyncTipsAction : (String) -> Long {

    override fun invoke(input: String): Long {
        // With no logged-in user, the setting is stored under an empty user id.
        val userId = UserService.getInstance().user?.userId ?: ""
        val familyId = ""
        return SettingImpl.getSetting(userId, familyId, "user_sync_tips_count")
                .let {
                    var count = 0
                    // This is the start of today in local time, so any moment of a day maps to
                    // that day's 00:00:00.000 in milliseconds.
                    val curTimeMs =
                        Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0) }.apply { set(Calendar.MINUTE, 0) }
                            .apply { set(Calendar.SECOND, 0) }.apply { set(Calendar.MILLISECOND, 0) }.timeInMillis
                    it?.let {
                        // If the stored value has fewer than two parts, count stays 0 and the next
                        // write stores 1.
                        val array = it.value?.split("%")
                        if (array != null && array.size >= 2) {
                            count = array[0].toInt()
                        }
                    }
                    (it ?: SettingRecord()).apply {
                        this.userId = userId
                        this.mac = familyId
                        this.key = "user_sync_tips_count"
                        // The count is incremented before writing, so a stored "2%…" becomes "3%"
                        // followed by today's midnight; the earlier date plays no part.
                        this.value = StringBuilder().append(++count).append("%").append(curTimeMs).toString()
                    }.run { SettingImpl.saveSetting(this) }
                }
    }
}
