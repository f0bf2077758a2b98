/*
 * Reads and writes the SOS contacts held on the device through the creek SDK, and reads the cached
 * list of functions the device supports. getDeviceFun parses the JSON stored under
 * device_fun_support_info for the current user and mac. getCurrentSosContact asks the device for
 * its contacts and maximum count, then converts the SDK beans into ContactBean for the view.
 * setSosContact does the reverse conversion and sends the list. A failure in either SDK call shows
 * the save-failure message.
 */
package com.renlaren.devicemodule.presenter

import app.sdk.SdkManager
import com.renlaren.devicemodule.bean.ContactBean
import com.renlaren.devicemodule.view.SosContactView
import com.renlaren.iotlib.bean.ContactFunBean
import com.renlaren.iotlib.bean.ContactInfoBean
import com.renlaren.iotlib.bean.FunSupportBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.reslib.R
import com.google.gson.reflect.TypeToken
import json.JsonUtils

/**
 * Sos 联系人
 * @ClassName      SosContactPresenter
 *
 */
class SosContactPresenter(sosContactView: SosContactView) : DeviceBasePresenter<SosContactView>(sosContactView) {
    override fun release() {

    }

    fun getDeviceFun() {
        // The empty string input is not used; the mac and user id are read inside the background
        // block instead.
        startAsyncTask("",
            {
                val mac = currentMac
                val userId = currentUserId
                val setting = SettingImpl.getSetting(userId, mac, "device_fun_support_info")
                val value = setting?.value
                // Only a null value skips parsing, and the view is called only when a bean
                // results.
                return@startAsyncTask if (value != null) {
                    val bean = object : TypeToken<FunSupportBean>() {}.type
                    JsonUtils.fromJson(value, bean) as FunSupportBean?
                } else {
                    null
                }
            },
            {
                if (it != null) {
                    baseView.onDeviceFun(it)
                }
            }
        )
    }

    fun getCurrentSosContact() {
        SdkManager.getInstance().creekSdk.getSosContactInfo(object : ResultCallback<ContactFunBean?> {
            override fun onSuccess(data: ContactFunBean?) {
                // A null reply updates nothing on the view.
                if (data != null) {
                    // The view gets the contact limit first; the contact list follows after the
                    // async conversion.
                    baseView.onSupportSosCount(data.maxContact)
                    startAsyncTask(data.contacts,
                        {
                            val mutableListOf = arrayListOf<ContactBean>()
                            it.forEach { f ->
                                val bean = ContactBean().apply {
                                    this.contactName = f.contactName
                                    this.contactNum = f.contactNum
                                }
                                mutableListOf.add(bean)
                            }
                            return@startAsyncTask mutableListOf
                        },
                        {
                            if (it != null) {
                                baseView.onSosContactInfo(it)
                            }
                        }
                    )
                }
            }

            // A failed read shows the same save-failure message as a failed write.
            override fun onFail(code: Int) {
                baseView.showMessage(R.string.str_save_fail)
            }

        })
    }

    /**
     * Only the name and number are copied, and the list is sent as given, with no check against
     * the device's maximum count.
     */
    fun setSosContact(contacts: MutableList<ContactBean>) {
        val mutableListOf = arrayListOf<ContactInfoBean>()
        contacts.forEach {
            val bean = ContactInfoBean().apply {
                this.contactNum = it.contactNum
                this.contactName = it.contactName
            }
            mutableListOf.add(bean)
        }

        SdkManager.getInstance().creekSdk.setSosContactInfo(mutableListOf, object : ResultCallback<Boolean> {
            // Success is not reported to the view, and nothing is stored locally.
            override fun onSuccess(data: Boolean?) {
            }

            override fun onFail(code: Int) {
                baseView.showMessage(R.string.str_save_fail)
            }

        })
    }


}
