package com.example.model

/**
 * [contact_icon]
 * -> True:
 * 已开启
 * -> False:
 * 未开启
 */
class ContactsTable {
    /**
     * Starts false, meaning contact icons are not enabled until set.
     */
    var contact_icon: Boolean = false
}
