/*
 * One medal won: its type, number and timestamp, as FcMedalAndSupport parses it.
 */
package com.pritezo.fitcloud.sdk.v2.model.settings

class FcMedal(val type: Int, val number: Int, val timestamp: Long)
