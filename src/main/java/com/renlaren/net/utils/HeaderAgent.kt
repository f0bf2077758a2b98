/*
 * Keeps shared request settings (app name, platform code, user token, digest, OkHttpClient) on one
 * lazily created instance that callers reach through getInstance.
 */
package com.renlaren.net.utils

import okhttp3.OkHttpClient

class HeaderAgent private constructor() {
    var appName: String? = null
    val digest: String by lazy { "YOUR_DIGEST_KEY" }
    var platform: Int = 0
    var userToken: String? = null
    var httpClient: OkHttpClient? = null

    companion object {
        @Volatile
        private var instance: HeaderAgent? = null

        fun getInstance(): HeaderAgent? {
            // Checked again inside the lock so that two threads racing here create only one
            // instance.
            if (instance == null) {
                synchronized(HeaderAgent::class.java) {
                    if (instance == null) {
                        instance = HeaderAgent()
                    }
                }
            }
            return instance
        }
    }
}
