/*
 * Shared view callbacks for an upload flow, reporting success, failure, progress, SDK error codes,
 * dial size and count errors, power-limit tips and download paths.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView

interface CreekDfuBaseView : BaseView {

    fun onSuccess()

    fun onError()

    fun onProgress(progress: Int)

    fun onSdkError(code: Int)

    fun onDialSizeError(currentDialSize: Int)

    fun onPowerLimitTips()

    fun onDialCountError()

    fun onDownloadSuccess(path: String)

}
