/*
 * Adds HeaderAgent's user token as a token header to every request and then proceeds. It sends an
 * empty string when the agent or the token is null.
 */
package com.renlaren.net.interceptor

import com.renlaren.net.utils.HeaderAgent
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Description:请求头
 */
class RequestInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val token = HeaderAgent.getInstance()?.userToken ?: ""
        builder.addHeader("token", token)
        return chain.proceed(builder.build())
    }
}
