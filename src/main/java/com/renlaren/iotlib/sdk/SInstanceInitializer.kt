package com.renlaren.iotlib.sdk

/**
 * Every invocation builds a new CreekSdk; no instance is cached here.
 */
internal object SInstanceInitializer : () -> CreekSdk {
    override fun invoke(): CreekSdk = CreekSdk()

    /**
     * Factory object; every invocation builds a new FCFitCloudSdk instance. FCFitCloudSdk.sInstance
     * is built by it.
     */
    internal object FitCloud : () -> FCFitCloudSdk {
        override fun invoke(): FCFitCloudSdk {
            return FCFitCloudSdk()
        }
    }
}
