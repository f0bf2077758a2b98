/*
 * Forwards OkHttp logging lines to LogUtils under the okhttp tag and drops any message of 100000
 * characters or more.
 */
package com.renlaren.net.interceptor

import com.renlaren.baselib.base.utils.LogUtils
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Description:网络日志
 */
open class HttpLoggerInterceptor : HttpLoggingInterceptor.Logger {
    private val TAG = "okhttp"
    override fun log(message: String) {
        if (message.length < 100000) {
            LogUtils.log(LogUtils.level, TAG, message)
        }
    }
}
