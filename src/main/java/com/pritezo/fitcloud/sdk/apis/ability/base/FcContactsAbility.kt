package com.pritezo.fitcloud.sdk.apis.ability.base

import androidx.annotation.CheckResult
import com.pritezo.fitcloud.sdk.v2.model.settings.FcContacts
import com.pritezo.fitcloud.sdk.v2.model.settings.FcContactsEmergency
import com.pritezo.fitcloud.sdk.v2.model.settings.FcIndexProgress
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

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
    fun requestContacts(): Single<List<FcContacts>>

    /**
     * Set contacts.
     */
    @CheckResult
    fun setContacts(contacts: List<FcContacts>?): Completable

    /**
     * Set contacts and report progress.
     */
    @CheckResult
    fun setContactsProgress(contacts: List<FcContacts>?): Observable<FcIndexProgress>

    /**
     * Emergency contacts are read and written separately from the regular contact list.
     */
    @CheckResult
    fun requestContactsEmergency(): Single<FcContactsEmergency>

    @CheckResult
    fun setContactsEmergency(emergency: FcContactsEmergency): Completable

}
