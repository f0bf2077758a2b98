/*
 * Collects timestamped elements in insertion order and sorts only when a reader needs the order.
 * add and set only record, through the unsorted flag, whether an element broke ascending order.
 * lastOrNull and result then sort once by timestampSeconds and clear the flag.
 */
package com.pritezo.wearkit.base.utils

import com.pritezo.wearkit.base.model.data.ITimestampSeconds
import timber.log.Timber

/**
 * A list of time sequence.
 * The overall data of the list is sorted according to the timestamp
 * However, there will be no sorting overhead in each add
 */
class TimeSequenceList<E : ITimestampSeconds> {

    private val items: ArrayList<E>

    constructor() {
        items = ArrayList()
    }

    constructor(initialCapacity: Int) {
        items = ArrayList(initialCapacity)
    }

    /**
     * Holds the timestamp of the most recently added or set element. Because it starts at 0, a
     * first element with a negative timestamp already counts as out of order.
     */
    private var lastTimestamp: Long = 0
    private var unsorted = false

    private fun recordTimestamp(element: E) {
        val timestamp = element.timestampSeconds
        if (timestamp < lastTimestamp) {
            unsorted = true
        }
        lastTimestamp = timestamp
    }

    fun add(element: E) {
        items.add(element)
        recordTimestamp(element)
    }

    fun lastOrNull(): E? {
        if (unsorted) {
            Timber.tag("TimeSequenceList").i("Unexpected sorting")
            if (items.size > 1) {
                // sortBy is stable, so elements with equal timestamps keep their insertion order.
                items.sortBy { it.timestampSeconds }
                lastTimestamp = items.last().timestampSeconds
            }
            unsorted = false
        }
        return items.lastOrNull()
    }

    fun result(): List<E> {
        if (unsorted) {
            Timber.tag("TimeSequenceList").i("Unexpected sorting")
            if (items.size > 1) {
                items.sortBy { it.timestampSeconds }
                lastTimestamp = items.last().timestampSeconds
            }
            unsorted = false
        }
        // Returns the backing list itself rather than a copy, so later add or set calls show
        // through it.
        return items
    }

    operator fun set(index: Int, element: E) {
        items[index] = element
        recordTimestamp(element)
        // Besides the comparison with the last recorded timestamp, an element that is now later
        // than its right neighbour also marks the list unsorted.
        if (index < items.size - 1 && items[index + 1].timestampSeconds < element.timestampSeconds) {
            unsorted = true
        }
    }

    fun size(): Int {
        return items.size
    }

}
