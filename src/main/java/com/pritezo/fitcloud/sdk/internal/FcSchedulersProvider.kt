package com.pritezo.fitcloud.sdk.internal

object FcSchedulersProvider {
    /** A new set of threads; its owner releases it. */
    fun get(): FcSchedulers = SdkDependencies.DEFAULT.createDefaults()
}
