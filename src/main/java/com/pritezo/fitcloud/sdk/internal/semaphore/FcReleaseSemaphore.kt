package com.pritezo.fitcloud.sdk.internal.semaphore

/**
 * Held by the operation queue while one operation runs; the operation releases it when the device
 * no longer needs to be reserved for it (done, failed or cancelled). Releasing twice is harmless.
 */
class FcReleaseSemaphore {

    private var released = false

    @Synchronized
    fun release() {
        released = true
        (this as Object).notifyAll()
    }

    @Synchronized
    fun isReleased(): Boolean = released

    @Synchronized
    @Throws(InterruptedException::class)
    fun awaitRelease() {
        while (!released) {
            (this as Object).wait()
        }
    }
}
