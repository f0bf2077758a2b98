/*
 * Ends the current phone call through the system "phone" binder. The binder is reached by
 * reflection on android.os.ServiceManager and wrapped with the TelephonyInterface AIDL stub. Every
 * failure, including a missing class or method, is logged under the tag "b" and swallowed, so the
 * caller gets no sign of success or failure.
 */
package com.renlaren.devicemodule.utils;

import android.os.IBinder;

import com.renlaren.baselib.base.utils.LogUtils;

import app.telephony.aidl.TelephonyInterface;

public final class PhoneCallEnder {
    public static final int defaultState;

    public static void endPhoneCall() {
        try {
            // get the "phone" binder from the hidden ServiceManager and end the current call through it
            TelephonyInterface.Stub.asInterface((IBinder) Class.forName("android.os.ServiceManager")
                    .getMethod("getService", String.class).invoke(null, "phone")).endCall();
        } catch (NoSuchMethodException e) {
            LogUtils.log(LogUtils.level, "b", "", e);
        } catch (ClassNotFoundException e) {
            LogUtils.log(LogUtils.level, "b", "", e);
        } catch (Exception e) {
            LogUtils.log(LogUtils.level, "b", "", e);
        }

    }

    static {
        defaultState = 0;
    }
}
