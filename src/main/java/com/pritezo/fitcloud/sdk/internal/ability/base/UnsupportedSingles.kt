/*
 * Returns a Single of any type that fails with FcUnSupportFeatureException as soon as it is
 * subscribed.
 */
package com.pritezo.fitcloud.sdk.internal.ability.base

import com.pritezo.fitcloud.sdk.exception.FcUnSupportFeatureException
import io.reactivex.rxjava3.core.Single

internal object UnsupportedSingles {

    /**
     * JvmStatic lets Java code call this as a static method.
     */
    @JvmStatic
    fun <T : Any> unsupportedSingle(feature: String): Single<T> {
        return Single.error(FcUnSupportFeatureException())
    }
}
