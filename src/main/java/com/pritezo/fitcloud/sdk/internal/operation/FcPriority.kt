package com.pritezo.fitcloud.sdk.internal.operation

/**
 * Order of queued operations: a higher priority runs first, equal ones in the order they came.
 */
class FcPriority private constructor(val priority: Int) {
    companion object {
        val HIGH = FcPriority(100)
        val NORMAL = FcPriority(50)
    }
}
