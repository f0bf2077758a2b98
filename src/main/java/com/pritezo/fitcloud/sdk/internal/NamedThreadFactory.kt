/*
 * Each new thread takes the next counter value, starting at 1, so a factory named "io" gives
 * io-thread-1, then io-thread-2. The AtomicInteger keeps the numbers distinct across concurrent
 * calls.
 */
package com.pritezo.fitcloud.sdk.internal

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Creates non-daemon threads of normal priority, named "[customName]-thread-N".
 */
class NamedThreadFactory(val customName: String) : ThreadFactory {

    private val threadCounter = AtomicInteger(1)

    override fun newThread(r: Runnable): Thread {
        // A stack size of 0 leaves the size to the JVM default.
        val newThread = Thread(
            Thread.currentThread().threadGroup, r,
            customName + "-thread-" + threadCounter.getAndIncrement(), 0L
        )
        // A new thread inherits daemon status and priority from the creating thread, so both are
        // reset here.
        if (newThread.isDaemon()) {
            newThread.setDaemon(false)
        }
        if (newThread.getPriority() != 5) {
            newThread.setPriority(5)
        }
        return newThread
    }
}
