/*
 * Sets the inherited foreground flag to true when the observed lifecycle starts and to false when
 * it stops, after calling the default observer hooks.
 */
package com.renlaren.iotlib.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pritezo.wearkit.base.ProcessLifecycleManager

class LifecycleObserver : ProcessLifecycleManager(), DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        foreground = true
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
        foreground = false
    }
}
