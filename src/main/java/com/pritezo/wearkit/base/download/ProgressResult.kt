/*
 * Holds a progress percent, plus a result that the downloaders set only on the final step at 100.
 */
package com.pritezo.wearkit.base.download

class ProgressResult<T>(val progress: Int, val result: T? = null) {

    companion object {
        /**
         * 进度未知
         *
         * 一般在未获取到contentLength时会使用
         */
        const val PROGRESS_UNKNOWN = -1
    }

}
