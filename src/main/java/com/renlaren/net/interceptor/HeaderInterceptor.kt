/*
 * Builds the headers for each outgoing request: it blocks some paths for guests, then adds token,
 * language, appName, timestamp and an MD5 sign over the body, logs the headers and proceeds. The
 * timestamp is read once and used both as a header and inside the signed string, so both carry the
 * same value. All headers go onto one builder, which is built once to read the body and again for
 * the request that is sent.
 */
package com.renlaren.net.interceptor

import com.renlaren.baselib.base.utils.ByteUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.MultiLanguageUtil
import com.renlaren.net.utils.HeaderAgent
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

/**
 * Description:请求头
 */
class HeaderInterceptor : Interceptor {


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var newBuilder = request.newBuilder()
        // Guest mode means platform 2; a null HeaderAgent instance counts as not a guest.
        val isGuest = HeaderAgent.getInstance()?.platform == 2
        // file is the URL path plus its query string, so the matching below also sees query text.
        val fullUrl = request.url.toUrl().file
        if (isGuest) {
            // Because && binds tighter than ||, the login exclusion applies only to /api/user;
            // guests are blocked from /api/daily and /api/sportData outright.
            if (fullUrl.contains("/api/user") && !fullUrl.contains("api/user/login") ||
                fullUrl.contains("/api/daily") || fullUrl.contains("/api/sportData")
            ) {
                // The chain is not called: a locally built response with code 10086 and an empty
                // body goes back to the caller.
                return Response.Builder()
                    .code(10086)
                    .protocol(Protocol.HTTP_2)
                    .message("Network is closed by visitor")
                    .body(ResponseBody.create("text/html; charset=utf-8".toMediaType(), ""))
                    .request(chain.request()).build()
            }
        }
        val token = HeaderAgent.getInstance()?.userToken ?: ""
        newBuilder.addHeader("token", token)

        if (fullUrl.contains("/api/weather")) {
            // Only /api/weather/query paths other than the two location lookups force en-US; for
            // example, /api/weather/queryLocationInfo takes the else branch.
            if (fullUrl.contains("/api/weather/query") && !fullUrl.contains("/api/weather/queryCityLocationInfo") && !fullUrl.contains(
                    "/api/weather/queryLocationInfo"
                )
            ) {
                newBuilder.addHeader("language", "en-US")
            } else {
                newBuilder.addHeader(
                    "language",
                    getLangISO(
                        MultiLanguageUtil.getLanguageType(),
                        Locale.getDefault().toLanguageTag()
                    )
                )
            }
        } else {
            newBuilder.addHeader("language", Locale.getDefault().toLanguageTag())
        }

        // 应用名称
        newBuilder.addHeader("appName", HeaderAgent.getInstance()?.appName ?: "")
        val timestamp = System.currentTimeMillis().toString()
        // 时间戳
        newBuilder.addHeader("timestamp", timestamp)
        //发送请求时候的报文内容 和返回数据不是一样的数据
        var body = newBuilder.build().body


        //for签名
        try {
            // The request body is written into a buffer and decoded with its content type's
            // charset, or UTF-8 if none, to form the signed text; a null body leaves the buffer
            // empty, so the signed text is empty.
            val buffer: Buffer = Buffer()
            body?.writeTo(buffer)
            val charset: Charset = Charset.forName("UTF-8")
            val contentType = body?.contentType()
            val charset1 = contentType?.charset(Charset.forName("UTF-8")) ?: charset
            val paramStr = buffer.readString(charset1)
            // The MD5 input is the digest, then the body text, then the timestamp, joined in that
            // order.
            val signMsg = ByteUtils.md5(
                HeaderAgent.getInstance()?.digest + paramStr + timestamp
            )


            val sb = StringBuilder(signMsg.size * 2)
            // Each byte becomes two lowercase hex digits, high nibble first; the masks drop sign
            // extension, so byte -85 (0xAB) gives "a" then "b".
            for (b in signMsg) {
                sb.append(Integer.toHexString((b.toInt() and 0xF0) ushr 4))
                sb.append(Integer.toHexString(b.toInt() and 0x0F))
            }
            val sign = sb.toString().toUpperCase().toLowerCase(Locale.ROOT)
            newBuilder.addHeader("sign", sign)
        } catch (e: Throwable) {
            // Any failure while signing is only logged, and the request still proceeds without a
            // sign header.
            LogUtils.e("request", e.toString())
        }
        // 打印请求头信息
        val request2 = newBuilder.build()
        val headers = request2.headers
        for (i in 0 until headers.size) {
            val name = headers.name(i)
            // 不打印登录凭证
            val value = if (name.equals("token", ignoreCase = true)) "***" else headers[name]
            LogUtils.log(LogUtils.level, "request", "name : $name header :$value")
        }

        return chain.proceed(request2)
    }

    private fun getLangISO(langCode: Int, langTAG: String): String {
        // Only the listed language codes keep the device tag; any other code, such as 2, yields
        // en-US.
        return when (langCode) {
            1, 3, 4, 5, 6, 7, 8, 9, 12, 22, 25 -> {
                langTAG
            }
            else -> {
                "en-US"
            }
        }
    }
}
