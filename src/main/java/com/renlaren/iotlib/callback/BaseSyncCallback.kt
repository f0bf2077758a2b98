/*
 * Declares success and failure callbacks for a data sync, plus integer codes numbered 0 to 13.
 */
package com.renlaren.iotlib.callback

interface BaseSyncCallback {

    fun onSyncSuccess()

    fun onSyncFail()

    companion object {
        const val SYNC_HR = 0
        const val SYNC_BP = 1
        const val SYNC_OX = 2
        const val SYNC_RR = 3
        const val SYNC_SL = 4
        const val SYNC_SP = 5
        const val SYNC_ST = 6
        const val SYNC_ED = 7
        const val SYNC_TD = 8
        const val SYNC_PRESSURE = 9
        // Outcome and progress codes continue the numbering after the data-type codes, so all
        // fourteen values stay distinct.
        const val SYNC_SUCCESS = 10
        const val SYNC_FAIL = 11
        const val SYNC_PROGRESS = 12
        const val SYNC_HRV = 13
    }
}
