/*
 * A mutable schedule entry keyed by a fixed id; every other field starts at zero, false or null
 * until set.
 */
package com.pritezo.fitcloud.sdk.v2.model.settings

/** A calendar entry on the device. */
class FcSchedule(val id: Int) {
    var type: Int = 0
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0
    var hour: Int = 0
    var minute: Int = 0
    var repeat: Int = 0
    var isEnabled: Boolean = false
    var label: String? = null
}
