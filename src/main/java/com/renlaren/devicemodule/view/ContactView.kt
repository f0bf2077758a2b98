/*
 * View callbacks for contact sync: the contact limit, a sync success signal and the current
 * contact list.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.devicemodule.bean.ContactBean

interface ContactView : BaseView {

    fun onMaxContact(maxContact: Int)

    fun onSyncSuccess()

    fun onContactInfo(contacts: List<ContactBean>)
}
