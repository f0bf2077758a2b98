package com.pritezo.fitcloud.sdk.v2.protocol.group

import com.pritezo.fitcloud.sdk.v2.model.settings.FcContacts

/** Contacts, 10 a packet: [name][number], each length-prefixed; [withEnable] devices get a flag too. */
class ContactsEncoder(contacts: List<FcContacts>?, private val withEnable: Boolean) :
    GroupEncoder<FcContacts>(contacts, 0x2C, 10) {

    override fun encodeItem(item: FcContacts): ByteArray {
        val data = text(item.name, 32) + text(item.number, 20)
        return if (withEnable) byteArrayOf(1) + data else data
    }
}
