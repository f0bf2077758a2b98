package com.pritezo.fitcloud.sdk.v2.model.settings

/** A phone book entry for the device. */
class FcContacts(val name: String, val number: String) {
    companion object {
        const val NAME_MAX_BYTES = 32
        const val NUMBER_MAX_BYTES = 20

        /** The contact, or null when the number is empty; both are cut to what the device takes. */
        @JvmStatic
        fun create(name: String?, number: String?): FcContacts? {
            val digits = number?.filter { it.isDigit() || it == '+' || it == '*' || it == '#' } ?: ""
            if (digits.isEmpty()) return null
            return FcContacts(cut(name ?: "", NAME_MAX_BYTES), cut(digits, NUMBER_MAX_BYTES))
        }

        private fun cut(value: String, maxBytes: Int): String {
            var result = value
            while (result.toByteArray().size > maxBytes) result = result.dropLast(1)
            return result
        }
    }
}
