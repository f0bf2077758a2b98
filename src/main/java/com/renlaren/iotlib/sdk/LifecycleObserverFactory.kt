/*
 * Creates a new LifecycleObserver on every call, so it can be passed as a factory function.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.utils.LifecycleObserver

internal object LifecycleObserverFactory : () -> LifecycleObserver {
    override fun invoke(): LifecycleObserver {
        return LifecycleObserver()
    }
}
