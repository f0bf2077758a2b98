/*
 * Builds a WristbandContacts from each SDK contact's name and number, keeping list order.
 */
package com.garmetor.wristband2.internal

import com.garmetor.wristband2.bean.WristbandContacts
import com.pritezo.fitcloud.sdk.v2.model.settings.FcContacts
import io.reactivex.rxjava3.functions.Function

internal object ContactsListMapper : Function<List<FcContacts>, MutableList<WristbandContacts>> {
    override fun apply(it: List<FcContacts>): MutableList<WristbandContacts> {
        return it.map {
            // If create returns null, the !! throws and the whole list mapping fails.
            WristbandContacts.create(it.name, it.number)!!
        }.toMutableList()
    }
}
