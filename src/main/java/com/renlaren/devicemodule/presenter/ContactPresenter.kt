/*
 * Reads and writes the contact list on a device. Each call picks between the fitCloudSdk and the
 * creekSdk from SdkManager by whether DeviceSupportUtils reports the MAC as a FitCloud device for
 * currentUserId. Both paths copy id, contactName and contactNum between the SDK's ContactInfoBean
 * and the view's ContactBean. Results return through ContactView: reads call onContactInfo, plus
 * onMaxContact on the creek path, and saves call onSyncSuccess. Every failure shows the
 * str_save_fail message.
 */
package com.renlaren.devicemodule.presenter

import com.renlaren.devicemodule.bean.ContactBean
import com.renlaren.devicemodule.view.ContactView
import com.renlaren.iotlib.bean.ContactFunBean
import com.renlaren.iotlib.bean.ContactInfoBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.iotlib.utils.DeviceSupportUtils
import com.renlaren.reslib.R
import app.sdk.SdkManager

class ContactPresenter(contactView: ContactView) : DeviceBasePresenter<ContactView>(contactView) {

    override fun release() {

    }

    /* 获取联系人 */
    fun getContacts(mac: String) {
        // The SDK choice is made fresh on each call with this same check, so getContacts and
        // saveContact always route a given MAC to the same SDK.
        if (DeviceSupportUtils.isFitCloudDeviceByMac(mac, currentUserId)) {
            SdkManager.getInstance().fitCloudSdk.getContactInfo(object : ResultCallback<List<ContactInfoBean>> {
                override fun onFail(code: Int) {
                    // The error code is not passed on; the view only receives the str_save_fail
                    // string resource.
                    baseView.showMessage(R.string.str_save_fail)
                }

                override fun onSuccess(data: List<ContactInfoBean>?) {
                    // A null list gives no view call at all, while an empty list yields
                    // onContactInfo with an empty list.
                    data?.let {
                        val contacts = ArrayList<ContactBean>()
                        for (contactInfoBean in it) {
                            contacts.add(
                                ContactBean().apply {
                                    this.id = contactInfoBean.id
                                    this.contactName = contactInfoBean.contactName
                                    this.contactNum = contactInfoBean.contactNum
                                }
                            )
                        }
                        baseView.onContactInfo(contacts)
                    }
                }
            })
        } else {
            // The creek SDK returns a ContactFunBean that wraps both the contacts and a maximum
            // count, instead of a bare list.
            SdkManager.getInstance().creekSdk.getContactInfos(object : ResultCallback<ContactFunBean?> {
                override fun onFail(code: Int) {
                    baseView.showMessage(R.string.str_save_fail)
                }

                override fun onSuccess(data: ContactFunBean?) {
                    data?.let {
                        // 设置最大联系人数据条数
                        baseView.onMaxContact(it.maxContact)
                        // Because onMaxContact has already run, the view knows the limit by the
                        // time onContactInfo delivers the list.
                        val contacts = ArrayList<ContactBean>()
                        for (contactInfoBean in it.contacts) {
                            contacts.add(
                                ContactBean().apply {
                                    this.id = contactInfoBean.id
                                    this.contactName = contactInfoBean.contactName
                                    this.contactNum = contactInfoBean.contactNum
                                }
                            )
                        }
                        baseView.onContactInfo(contacts)
                    }
                }
            })
        }
    }

    /* 保存联系人 */
    fun saveContact(mac: String, contacts: List<ContactBean>) {
        // The conversion happens once, before the device check, so either SDK receives the same
        // ContactInfoBean list in the caller's order. An empty input sends an empty list.
        val contactInfos = ArrayList<ContactInfoBean>()
        for (contactBean in contacts) {
            contactInfos.add(
                ContactInfoBean().apply {
                    this.id = contactBean.id
                    this.contactName = contactBean.contactName
                    this.contactNum = contactBean.contactNum
                }
            )
        }
        if (DeviceSupportUtils.isFitCloudDeviceByMac(mac, currentUserId)) {
            SdkManager.getInstance().fitCloudSdk.setContactInfo(contactInfos, object : ResultCallback<Boolean> {
                override fun onFail(code: Int) {
                    baseView.showMessage(R.string.str_save_fail)
                }

                // The Boolean result is not inspected, so any onSuccess, even with false or null,
                // is treated as a completed sync.
                override fun onSuccess(data: Boolean?) {
                    baseView.onSyncSuccess()
                }
            })
        } else {
            SdkManager.getInstance().creekSdk.setContactInfo(contactInfos, object : ResultCallback<Boolean> {
                override fun onFail(code: Int) {
                    baseView.showMessage(R.string.str_save_fail)
                }

                // As on the FitCloud path, the returned Boolean is ignored and only onFail leads
                // to the failure message.
                override fun onSuccess(data: Boolean?) {
                    baseView.onSyncSuccess()
                }
            })
        }
    }
}
