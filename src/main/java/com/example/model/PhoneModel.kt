/*
 * Pairs a contact name with a phone number; either may be null.
 */
package com.example.model

data class PhoneModel(
    //联系人
    var contactName: String?,
    //号码
    var phoneNumber: String?,
) {
    /**
     * Null fields appear as the text null in the output.
     */
    override fun toString(): String {
        return "PhoneModel(contactName=$contactName, phoneNumber=$phoneNumber)"
    }
}
