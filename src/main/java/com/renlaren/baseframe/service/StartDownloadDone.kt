/*
 * A no-op completion callback for callers that require a function.
 */
package com.renlaren.baseframe.service

object StartDownloadDone : (Unit?) -> Unit {

    // 下载结束后无需额外处理
    override fun invoke(result: Unit?) {
    }

}
