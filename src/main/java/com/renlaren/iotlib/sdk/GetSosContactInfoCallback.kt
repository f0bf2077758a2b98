/*
 * Converts an emergency-contacts inquiry reply into a ContactFunBean holding the device's maximum
 * contact count and its list of contacts, then delivers it to the optional result callback.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.ContactFunBean
import com.renlaren.iotlib.bean.ContactInfoBean
import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Contactssos

internal class GetSosContactInfoCallback(private val callback: ResultCallback<ContactFunBean>?) :
    (Contactssos.protocol_emergency_contacts_inquire_reply) -> Unit {
    override fun invoke(it: Contactssos.protocol_emergency_contacts_inquire_reply) {
        val contactFunBean = ContactFunBean()
        contactFunBean.maxContact = it.emergencyContactsSupportMax

        val dataList = mutableListOf<ContactInfoBean>()
        // Builds one ContactInfoBean per reply item, keeping reply order; an empty item list
        // yields an empty list rather than null.
        it.contactsItemList.forEach { protocolContact ->
            val contactInfoBean = ContactInfoBean()
            // Name and number arrive as byte strings and are decoded as UTF-8.
            contactInfoBean.contactName = protocolContact.contactName.toStringUtf8()
            contactInfoBean.contactNum = protocolContact.phoneNumber.toStringUtf8()
            dataList.add(contactInfoBean)
        }
        contactFunBean.contacts = dataList

        callback?.onSuccess(contactFunBean)
    }
}
