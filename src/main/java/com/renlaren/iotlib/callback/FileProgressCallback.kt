package com.renlaren.iotlib.callback

/**
 * Size overruns go to onLimitError, kept apart from the general onError.
 */
interface FileProgressCallback {

    /**
     * 文件上传进度回调
     * @param progress 上传进度
     */
    fun onProgress(progress: Int)

    /**
     * 文件上传成功
     */
    fun onSuccess()

    /**
     * 文件上传错误
     */
    fun onError()

    /**
     * 文件大小超限
     */
    fun onLimitError(errorType: Int, currentDialSize: Int)

}
