/*
 * Links a phone number to an icon path, plus nullable w and h values.
 */
package com.example.model

data class ContactsIconModel(
    var phoneNum: String?,
    var path: String?,
    var w: Int?,
    var h: Int?
) {
    override fun toString(): String {
        return "ContactsIconModel(phoneNum=$phoneNum, path=$path, w=$w, h=$h)"
    }
}
