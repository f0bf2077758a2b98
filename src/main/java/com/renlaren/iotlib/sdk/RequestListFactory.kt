/*
 * Returns a new, empty mutable list of ListenerHolder on each call.
 */
package com.renlaren.iotlib.sdk

internal object RequestListFactory : () -> MutableList<ListenerHolder> {
    override fun invoke(): MutableList<ListenerHolder> {
        return mutableListOf()
    }
}
