/*
 * Converts a frequent contacts inquiry reply into a ContactFunBean and passes it to the optional
 * callback. The bean holds the device's contact limit and the stored contacts.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.ContactFunBean
import com.renlaren.iotlib.bean.ContactInfoBean
import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Contacts

internal class ContactInfosCallback (
        private val callback: ResultCallback<ContactFunBean>?,
): (Contacts.protocol_frequent_contacts_inquire_reply) -> Unit{
    override fun invoke(it: Contacts.protocol_frequent_contacts_inquire_reply) {
        val bean = ContactFunBean()
        bean.maxContact = it.frequentContactsSupportMax
        val contacts = mutableListOf<ContactInfoBean>()
        // Contacts keep the reply's order, and the name and number of each are decoded from bytes
        // as UTF-8 strings.
        it.contactsItemList.forEach {item ->
            val contact = ContactInfoBean()
            contact.contactName = item.contactName.toStringUtf8()
            contact.contactNum = item.phoneNumber.toStringUtf8()
            contacts.add(contact)
        }
        bean.contacts = contacts
        callback?.onSuccess(bean)
    }
}
