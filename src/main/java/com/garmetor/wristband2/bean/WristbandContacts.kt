package com.garmetor.wristband2.bean

class WristbandContacts private constructor(val name: String, val number: String) {
    companion object {
        /** The contact, or null when the number is empty. */
        @JvmStatic
        fun create(name: String?, number: String?): WristbandContacts? {
            if (number.isNullOrEmpty()) return null
            return WristbandContacts(name ?: "", number)
        }
    }
}
