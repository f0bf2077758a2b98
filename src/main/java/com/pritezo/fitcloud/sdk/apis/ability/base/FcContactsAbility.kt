package com.pritezo.fitcloud.sdk.apis.ability.base

import androidx.annotation.CheckResult
import com.pritezo.fitcloud.sdk.v2.model.settings.FcContacts
import com.pritezo.fitcloud.sdk.v2.model.settings.FcContactsEmergency
import com.pritezo.fitcloud.sdk.v2.model.settings.FcIndexProgress
import if_.a_2
import if_.o_2
import if_.x_2

/**
 * getContactsMaxNumber is the device limit that applies to the lists passed to setContacts and
 * setContactsProgress.
 */
interface FcContactsAbility {
    /**
     * Returns max number of contacts that device supports.
     */
    fun getContactsMaxNumber(): Int

    /**
     * Request contacts. ([List] will call onNext only once upon success)
     */
    @CheckResult
    fun requestContacts(): x_2<List<FcContacts>>

    /**
     * Set contacts.
     */
    @CheckResult
    fun setContacts(contacts: List<FcContacts>?): a_2

    /**
     * Set contacts and report progress.
     */
    @CheckResult
    fun setContactsProgress(contacts: List<FcContacts>?): o_2<FcIndexProgress>

    /**
     * Emergency contacts are read and written separately from the regular contact list.
     */
    @CheckResult
    fun requestContactsEmergency(): x_2<FcContactsEmergency>

    @CheckResult
    fun setContactsEmergency(emergency: FcContactsEmergency): a_2

}
