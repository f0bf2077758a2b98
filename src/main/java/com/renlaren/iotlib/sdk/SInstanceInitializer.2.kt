package com.renlaren.iotlib.sdk

/**
 * Factory object; every invocation builds a new FCFitCloudSdk instance.
 */
internal object SInstanceInitializer:()->FCFitCloudSdk{
    override fun invoke(): FCFitCloudSdk {
        return FCFitCloudSdk()
    }

}
