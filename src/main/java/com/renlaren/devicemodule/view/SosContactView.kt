/*
 * View contract for SOS contacts, receiving the contact list, the supported contact count and the
 * device's function support bean.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.devicemodule.bean.ContactBean
import com.renlaren.iotlib.bean.FunSupportBean

interface SosContactView : BaseView{
    fun onSosContactInfo(contacts: List<ContactBean>)
    fun onSupportSosCount(value: Int)
    fun onDeviceFun(supportBean: FunSupportBean)

}
