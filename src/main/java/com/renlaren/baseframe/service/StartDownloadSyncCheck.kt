/*
 * Decides whether a family-data download may start, and if so sets its date range and begins with
 * step data. Automatic runs need the sync switch on, and no run may overlap another. Otherwise it
 * clears hasFailed, marks the service as downloading, and derives downloadRange from userId's last
 * download time.
 */
package com.renlaren.baseframe.service

import com.renlaren.baseframe.service.FamilyHealthDataDownService.FINISH_DOWNLOAD
import com.renlaren.baseframe.service.FamilyHealthDataDownService.TAG
import com.renlaren.baseframe.service.FamilyHealthDataDownService.downloadRange
import com.renlaren.baseframe.service.FamilyHealthDataDownService.downloadStepsData
import com.renlaren.baseframe.service.FamilyHealthDataDownService.hasFailed
import com.renlaren.baseframe.service.FamilyHealthDataDownService.isDownloading
import com.renlaren.baseframe.service.FamilyHealthDataDownService.userId
import com.renlaren.baseframe.service.FamilyHealthDataDownService.weakHandler
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.StringFormatUtils
import java.util.Calendar

class StartDownloadSyncCheck(private val isHandSync: Boolean) : (Boolean) -> Unit {

    override fun invoke(login: Boolean) {
        LogUtils.log(LogUtils.level, TAG, "开始下载家庭账号数据...")

        // 不是手动同步数据，则需要检查同步是否打开
        if (!isHandSync && !SyncDataWrapper.isSyncData()) {
            LogUtils.log(LogUtils.level, TAG, "家庭账号健康数据同步开关未打开，不上传数据")
            // Each early exit still posts FINISH_DOWNLOAD, so whoever waits on the handler is notified.
            weakHandler.sendEmptyMessage(FINISH_DOWNLOAD)
            return
        }

        // isDownloading is set just below before the download begins, so a second invocation
        // during a run is turned away.
        if (isDownloading) {
            LogUtils.log(LogUtils.level, TAG, "正在下载家庭账号数据...")
            weakHandler.sendEmptyMessage(FINISH_DOWNLOAD)
            return
        }

        hasFailed = false

        // 开始下载真实逻辑
        isDownloading = true
        // 获取上次下载的时间
        val lastDownloadTime = SyncDataWrapper.getDownloadTime(userId)

        // 获取当前日期
        val now = Calendar.getInstance()
        // 设置结束日期
        downloadRange.endDay = StringFormatUtils.long2Str(now.timeInMillis, "yyyy-MM-dd")
        // 设置起始时间
        val startTime = if (lastDownloadTime != 0L) {
            // 上次下载的时间不为0，则取上次下载时间与回溯起点中较早的一个
            if (isHandSync) {
                // 向前倒2年
                now.add(Calendar.DAY_OF_MONTH, -730)
            } else {
                now.add(Calendar.DAY_OF_MONTH, -60)
            }

            // Takes the earlier of the two times. For automatic sync, a last download 10 days ago
            // gives a start 60 days back, while one 90 days ago keeps the start at 90 days back.
            lastDownloadTime.coerceAtMost(now.timeInMillis)
        } else {
            // 上次下载的时间为0，则从回溯起点开始
            if (isHandSync) {
                // 向前倒2年
                now.add(Calendar.DAY_OF_MONTH, -730)
            } else {
                now.add(Calendar.DAY_OF_MONTH, -60)
            }

            // With no recorded download, the start is just the lookback point: 730 days back for
            // manual sync and 60 otherwise.
            now.timeInMillis
        }

        downloadRange.startDay = StringFormatUtils.long2Str(startTime, "yyyy-MM-dd")

        // 开始下载数据
        downloadStepsData()
    }

}
