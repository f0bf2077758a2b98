/*
 * Starts a download run and is invoked as a (Boolean) -> Unit whose argument is ignored. It
 * refuses to start when automatic sync is switched off or a run is already active, and posts
 * FINISH_DOWNLOAD instead. Otherwise it marks the run active, computes the date range and begins
 * with loadWeightUsers.
 */
package com.renlaren.baseframe.service

import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.StringFormatUtils
import java.util.Calendar

/**
 * 开始下载数据
 */
internal class StartDownloadCallback(private val isHandSync: Boolean) :
    (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        LogUtils.log(LogUtils.level, HealthDataDownService.TAG, "开始下载数据...")
        if (!isHandSync && !SyncDataWrapper.isSyncData()) {
            LogUtils.log(
                LogUtils.level,
                HealthDataDownService.TAG, "健康数据同步开关未打开，不上传数据"
            )
            HealthDataDownService.weakHandler.sendEmptyMessage(HealthDataDownService.FINISH_DOWNLOAD)
            return
        }
        if (HealthDataDownService.isDownloading) {
            LogUtils.log(LogUtils.level, HealthDataDownService.TAG, "正在下载数据...")
            HealthDataDownService.weakHandler.sendEmptyMessage(HealthDataDownService.FINISH_DOWNLOAD)
            return
        }
        // The flags are set before any request, so a second invocation hits the isDownloading
        // guard. isDownloadingWeight is cleared by the weight-users callback.
        HealthDataDownService.hasFailed = false
        HealthDataDownService.isDownloading = true
        HealthDataDownService.isDownloadingWeight = true
        val beginTime =
            SyncDataWrapper.getDownloadTime(UserService.getInstance().user.userId)
        val calendar = Calendar.getInstance()
        HealthDataDownService.downloadRange.endDay =
            StringFormatUtils.long2Str(calendar.timeInMillis, "yyyy-MM-dd")
        if (beginTime != 0L) {
            if (isHandSync) {
                calendar.add(Calendar.DATE, -730)
            } else {
                calendar.add(Calendar.DATE, -60)
            }
            // The start is the earlier of the saved download time and the window start. With the
            // 60-day automatic window, a saved time 10 days ago still starts 60 days back, while a
            // saved time 100 days back is kept.
            val calendarCompare =
                if (beginTime > calendar.timeInMillis) calendar.timeInMillis else beginTime
            HealthDataDownService.downloadRange.startDay =
                StringFormatUtils.long2Str(calendarCompare, "yyyy-MM-dd")
        } else {
            // With no saved time, the range is just the window: 730 days for a manual sync, 60
            // otherwise.
            if (isHandSync) {
                calendar.add(Calendar.DATE, -730)
            } else {
                calendar.add(Calendar.DATE, -60)
            }
            HealthDataDownService.downloadRange.startDay =
                StringFormatUtils.long2Str(calendar.timeInMillis, "yyyy-MM-dd")
        }
        HealthDataDownService.loadWeightUsers()
    }
}
