/*
 * Callback that reports when downloads finish, with separate weight and overall completions.
 */
package com.renlaren.baseframe.callback

interface OnDownloadCallback {
    //下载完成回调，hasFailed标志是否有失败的下载任务
    fun onFinishDownload(hasFailed: Boolean)

    //体重下载完成回调
    fun onFinishDownloadWeight()
}
