package com.pritezo.wearkit.base.utils.telephony

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

/**
 * With BINARY retention, lint checks these values at compile time, but the annotation cannot be
 * seen by reflection at runtime.
 */
@IntDef(TelephonySmsResult.SUCCESS, TelephonySmsResult.FAIL_NO_PERMISSION, TelephonySmsResult.FAIL_UNKNOWN)
@Retention(AnnotationRetention.BINARY)
annotation class TelephonySmsResult {
    companion object {
        // This operation is succeeded.
        const val SUCCESS = 0

        // The permission of SEND_SMS was denied.
        const val FAIL_NO_PERMISSION = 1

        // This operation is failed for foreseen or unforeseen circumstances.
        const val FAIL_UNKNOWN = 255
    }
}
