/*
 * Holds the process foreground flag, which subclasses set. Each assignment is pushed to a subject,
 * and the time is stamped whenever the flag becomes false. observeIsForeground emits only changes
 * made after subscribing, and release completes that stream.
 */
package com.pritezo.wearkit.base

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

abstract class ProcessLifecycleManager : ProcessLifecycleObserver {

    private val foregroundSubject = PublishSubject.create<Boolean>()

    @Volatile
    var lastBackgroundTimeMillis: Long = 0L

    @Volatile
    var foreground = false
        set(value) {
            field = value
            foregroundSubject.onNext(value)
            if (!value) {
                lastBackgroundTimeMillis = System.currentTimeMillis()
            }
        }

    override fun isForeground(): Boolean {
        return foreground
    }

    override fun isForeground(recentlyTimeMillis: Long): Boolean {
        // Before any background transition the stamp is 0, so only a true flag passes. If the app
        // left 4 s ago, a window of 10_000 ms returns true.
        return foreground || System.currentTimeMillis() - lastBackgroundTimeMillis < recentlyTimeMillis
    }

    override fun observeIsForeground(): Observable<Boolean> {
        return foregroundSubject.distinctUntilChanged()
    }

    fun release() {
        foregroundSubject.onComplete()
    }
}
