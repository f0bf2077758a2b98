/*
 * Callback with one hook, invoked when an upload has finished.
 */
package com.renlaren.baseframe.callback

interface OnUploadCallback {
    fun onFinishUpload()
}
