package com.renlaren.iotlib.sdk

/**
 * Every invocation builds a new CreekSdk; no instance is cached here.
 */
internal object SInstanceInitializer : () -> CreekSdk {
    override fun invoke(): CreekSdk = CreekSdk()
}
