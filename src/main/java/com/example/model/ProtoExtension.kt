/*
 * Turns the funcTable integer of four protobuf inquiry replies into objects of boolean flags. Each
 * fromTable writes funcTable in binary and reverses the string, so index i holds bit i. It then
 * reads each position through safeCharAt, so any bit past the string's end leaves its flag at the
 * default false. toBinaryString and safeCharAt are the helpers all four conversions share.
 */
package com.example.model

import com.example.proto.Alarm
import com.example.proto.Contacts
import com.example.proto.Screen
import com.example.proto.Userinfo

/**
 * Flags follow funcTable's bits from the least significant up, so index 0 is bit 0. Example: 6
 * gives "011", setting steady and option but not night.
 */
fun Screen.protocol_screen_brightness_inquire_reply.fromTable(): ScreenTable {
    val table = ScreenTable()
    val tableBits = funcTable.toBinaryString().reversed()
    val char0 = tableBits.safeCharAt(0)
    if (char0 != null) {
        table.night = char0.toString().toIntOrNull() == 1
    }
    val char1 = tableBits.safeCharAt(1)
    if (char1 != null) {
        table.steady = char1.toString().toIntOrNull() == 1
    }
    val char2 = tableBits.safeCharAt(2)
    if (char2 != null) {
        table.option = char2.toString().toIntOrNull() == 1
    }
    return table
}

/**
 * Returns null instead of throwing for an index outside the string, which is how fromTable treats
 * a short bit string as unset flags.
 */
fun String.safeCharAt(index: Int): Char? {
    return if (index in 0 until length) {
        get(index)
    } else {
        null
    }
}

/**
 * Divides by two again and again and puts each remainder in front. For example, 5 gives "101".
 * Zero or any negative value skips the loop and gives an empty string.
 */
fun Int.toBinaryString(): String {
    val binaryString = StringBuilder()
    var decimalNumber = this
    while (decimalNumber > 0) {
        val remainder = decimalNumber % 2
        binaryString.insert(0, remainder)
        decimalNumber /= 2
    }
    return binaryString.toString()
}

fun Alarm.protocol_alarm_inquire_reply.fromTable(): AlarmTable {
    val table = AlarmTable()
    val tableBits = funcTable.toBinaryString().reversed()
    val char0 = tableBits.safeCharAt(0)
    if (char0 != null) {
        table.later_remind_min = char0.toString().toIntOrNull() == 1
    }
    val char1 = tableBits.safeCharAt(1)
    // Example: funcTable 2 gives "01" after reversal, so later_remind_min stays false and
    // custom_name_list becomes true.
    if (char1 != null) {
        table.custom_name_list = char1.toString().toIntOrNull() == 1
    }
    return table
}

fun Userinfo.protocol_user_info_inquire_reply.fromTable(): UserInfoTable {
    val table = UserInfoTable()
    val tableBits = funcTable.toBinaryString().reversed()
    val char0 = tableBits.safeCharAt(0)
    if (char0 != null) {
        table.wind_speed_unit = char0.toString().toIntOrNull() == 1
    }
    val char1 = tableBits.safeCharAt(1)
    if (char1 != null) {
        table.visibility_unit = char1.toString().toIntOrNull() == 1
    }
    return table
}

fun Contacts.protocol_frequent_contacts_inquire_reply.fromTable(): ContactsTable {
    val table = ContactsTable()
    // Only bit 0 is read here, and higher bits are ignored.
    val tableBits = funcTable.toBinaryString().reversed()
    val char0 = tableBits.safeCharAt(0)
    if (char0 != null) {
        table.contact_icon = char0.toString().toIntOrNull() == 1
    }
    return table
}
