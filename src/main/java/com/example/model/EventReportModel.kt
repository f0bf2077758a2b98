/*
 * Holds an event report as four nullable, mutable strings: eventId, subId, time and message.
 */
package com.example.model

data class EventReportModel(
    var eventId: String?,

    var subId: String?,

    var time: String?,

    var message: String?
) {

    override fun toString(): String {
        return "EventReportModel(eventId=$eventId, subId=$subId, time=$time, message=$message)"
    }
}
