package com.pritezo.wearkit.base.utils.telephony

import android.telephony.PhoneStateListener

/**
 * Pass-through subclass that adds no behaviour to PhoneStateListener.
 */
open class InnerPhoneStateListener : PhoneStateListener() {
    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        super.onCallStateChanged(state, phoneNumber)
    }
}
