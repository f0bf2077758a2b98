/*
 * Progress callback that ignores every value, for callers that need a function but not progress
 * reports.
 */
package com.renlaren.iotlib.sdk

internal object ProgressNoOp : (Int) -> Unit {
    override fun invoke(progress: Int) {
    }
}
