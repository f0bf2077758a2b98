package com.pritezo.fitcloud.sdk.internal.operation

import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import io.reactivex.rxjava3.core.Observable

/**
 * A unit of work the connection's queue runs alone; it releases the semaphore when done.
 */
interface FcOperation<T : Any> {
    fun run(releaseSemaphore: FcReleaseSemaphore): Observable<T>
    fun definedPriority(): FcPriority
}
