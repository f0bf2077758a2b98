/*
 * Advances the per-user download by refreshing the service's family-user queue. If the queue is
 * empty it finishes. Otherwise it removes the first user and starts that user's download with the
 * stored manual-sync flag.
 */
package com.renlaren.baseframe.service

import com.renlaren.baseframe.service.FamilyHealthDataDownService.finishDownload
import com.renlaren.baseframe.service.FamilyHealthDataDownService.initFamilyUsers
import com.renlaren.baseframe.service.FamilyHealthDataDownService.mFamilyUsers
import com.renlaren.baseframe.service.FamilyHealthDataDownService.startDownload

class StartDownloadNext(private val isHandSync: Boolean) : () -> Unit {

    override fun invoke() {
        initFamilyUsers()
        if (mFamilyUsers.size == 0) {
            finishDownload()
        } else {
            startDownload(isHandSync, mFamilyUsers.pollFirst().familyUserId)
        }
    }

}
