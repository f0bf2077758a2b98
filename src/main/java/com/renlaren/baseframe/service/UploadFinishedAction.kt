/*
 * Ends an upload run by clearing the shared isUploading flag, so StartUploadAction's busy check
 * lets the next trigger through.
 */
package com.renlaren.baseframe.service

import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baseframe.service.HealthDataUploadService.TAG
import com.renlaren.baseframe.service.HealthDataUploadService.isUploading

internal object UploadFinishedAction : (Unit?) -> Unit {
    override fun invoke(unit: Unit?) {
        isUploading = false
        LogUtils.log(LogUtils.level, TAG, "-----")
    }
}
