/*
 * Reports whether the process is in the foreground, or left it within a given number of
 * milliseconds, and streams foreground changes.
 */
package com.pritezo.wearkit.base

import io.reactivex.rxjava3.core.Observable

interface ProcessLifecycleObserver {

    fun isForeground(): Boolean
    fun isForeground(recentlyTimeMillis: Long): Boolean
    fun observeIsForeground(): Observable<Boolean>
}
