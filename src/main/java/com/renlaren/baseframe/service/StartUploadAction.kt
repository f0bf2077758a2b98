/*
 * Decides whether a health-data upload run may start. Login and guest checks always apply. When
 * isHandSync is false, the sync-enable check, the sync switch and the once-per-day check also
 * apply. A run that passes sets the shared isUploading flag, which UploadFinishedAction clears
 * again, then starts the chain through initFamilyUsers.
 */
package com.renlaren.baseframe.service

import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baseframe.service.HealthDataUploadService.OVER_UPLOAD
import com.renlaren.baseframe.service.HealthDataUploadService.TAG
import com.renlaren.baseframe.service.HealthDataUploadService.isUploading
import com.renlaren.baseframe.service.HealthDataUploadService.weakHandler

internal class StartUploadAction(private val isHandSync: Boolean) : (String) -> Unit {
    override fun invoke(it: String) {
        LogUtils.log(LogUtils.level, TAG, "1")
        if (UserService.getInstance().user == null) {
            LogUtils.log(LogUtils.level, TAG, "未登录不上传数据")
            // Every refusal below sends OVER_UPLOAD to weakHandler. Only the already-uploading case
            // returns without a message.
            weakHandler.sendEmptyMessage(OVER_UPLOAD)
            return
        }
        if (UserService.getInstance().isGuestUser) {
            LogUtils.log(LogUtils.level, TAG, "游客不上传数据")
            weakHandler.sendEmptyMessage(OVER_UPLOAD)
            return
        }
        LogUtils.log(LogUtils.level, TAG, "2")
        // A manual sync skips the three checks below and goes straight to the busy check.
        if (!isHandSync) {
            if (!SyncDataWrapper.syncDataEnable()) {
                LogUtils.log(LogUtils.level, TAG, "非WIFI状态不上传")
                weakHandler.sendEmptyMessage(OVER_UPLOAD)
                return
            }
            if (!SyncDataWrapper.isSyncData()) {
                LogUtils.log(LogUtils.level, TAG, "健康数据同步开关未打开，不上传数据")
                weakHandler.sendEmptyMessage(OVER_UPLOAD)
                return
            }
            LogUtils.log(LogUtils.level, TAG, "3")
            LogUtils.log(LogUtils.level, TAG, "isCurrentDate() ${HealthDataUploadService.isCurrentDate()}")
            // When the day has already been uploaded, further automatic triggers end here; only a
            // manual sync still uploads.
            if (HealthDataUploadService.isCurrentDate()) {
                LogUtils.log(LogUtils.level, TAG, "当天已经上传过不再上传")
                weakHandler.sendEmptyMessage(OVER_UPLOAD)
                return
            }
            LogUtils.log(LogUtils.level, TAG, "4")
        }
        LogUtils.log(LogUtils.level, TAG, "5")
        // A second trigger during a running chain is dropped without OVER_UPLOAD, leaving the
        // running chain to send its own finish message.
        if (isUploading) {
            LogUtils.log(LogUtils.level, TAG, "正在上传数据请稍后")
            return
        }
        LogUtils.log(LogUtils.level, TAG, "6")
        // The flag is set before the chain starts, so a trigger that arrives meanwhile hits the
        // check above; it stays true until UploadFinishedAction resets it.
        isUploading = true
        HealthDataUploadService.initFamilyUsers()
    }
}
