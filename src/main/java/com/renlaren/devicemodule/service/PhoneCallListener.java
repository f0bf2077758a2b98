/*
 * Listens to telephony events and keeps the latest call state as a small code, together with the
 * caller's number. Service state changes are only logged.
 */
package com.renlaren.devicemodule.service;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import com.renlaren.baselib.base.utils.LogUtils;

/**
 * 电话状态监听类
 */
public final class PhoneCallListener extends PhoneStateListener {

    /**
     * Set on each call state change: the incoming number, or the empty string once the line is
     * idle.
     */
    public String phoneNumber;
    public int callState;

    public PhoneCallListener() {

    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        LogUtils.log(LogUtils.level, new Object[]{"CustomPhoneStateListener",
                "CustomPhoneStateListener state: " + state + " incomingNumber: " + incomingNumber});
        // callState is reset to 0 first, so any state outside the three handled cases leaves 0.
        // Ringing maps to 1, off-hook to 2 and idle to 3.
        callState = 0;
        switch (state) {
            case TelephonyManager.CALL_STATE_OFFHOOK:
                callState = 2;
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                callState = 1;
                break;
            case TelephonyManager.CALL_STATE_IDLE:
                callState = 3;
                // On idle the number is cleared, so phoneNumber becomes the empty string instead
                // of keeping the last caller.
                incomingNumber = "";
                break;
        }
        phoneNumber = incomingNumber;
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        super.onServiceStateChanged(serviceState);
        LogUtils.log(LogUtils.level, new Object[]{"CustomPhoneStateListener",
                "CustomPhoneStateListener onServiceStateChanged: " + serviceState});
    }
}
