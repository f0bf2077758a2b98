/*
 * Completion handler for dial installation that only calls onSuccess on the wrapped file progress
 * callback.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.FileProgressCallback

internal class InstallDialSuccessCallback(private val fileProgressCallback: FileProgressCallback) :
    () -> Unit {
    override fun invoke() {
        fileProgressCallback.onSuccess()
    }
}
