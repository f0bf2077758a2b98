/*
 * Copies each device contact's name and number into a ContactInfoBean and passes the whole list to
 * the optional callback.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.ContactInfoBean
import com.renlaren.iotlib.callback.ResultCallback
import com.pritezo.fitcloud.sdk.v2.model.settings.FcContacts
import io.reactivex.rxjava3.functions.Consumer

internal class ContactInfoConsumer(private val callback: ResultCallback<List<ContactInfoBean>>?) :
    Consumer<List<FcContacts>> {
    /**
     * Order is kept. An empty device list still reports success with an empty list.
     */
    override fun accept(it: List<FcContacts>) {
        val contactInfoList = arrayListOf<ContactInfoBean>()
        it.forEach { fcContacts ->
            val contact = ContactInfoBean()
            contact.contactName = fcContacts.name
            contact.contactNum = fcContacts.number
            contactInfoList.add(contact)
        }
        callback?.onSuccess(contactInfoList)
    }
}
