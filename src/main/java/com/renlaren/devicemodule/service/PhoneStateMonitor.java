/*
 * A lazily created singleton that subscribes a call-state listener to the system TelephonyManager.
 * registerPhoneListener creates a PhoneCallListener, keeps it in the listener field and registers
 * it with LISTEN_CALL_STATE. Any Throwable raised on the way, for example from a missing service,
 * is caught and logged, not thrown.
 */
package com.renlaren.devicemodule.service;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.renlaren.baseframe.activity.ErrorHelper;
import com.renlaren.baselib.base.utils.LogUtils;

import appcontext.AppContextHolder;

public final class PhoneStateMonitor {
    public PhoneCallListener listener;

    public static PhoneStateMonitor getInstance() {
        if (instance == null) {
            instance = new PhoneStateMonitor();
        }
        return instance;
    }

    public static PhoneStateMonitor instance;

    public final void registerPhoneListener() {
        try {
            // Each call replaces the field with a fresh listener instance.
            listener = new PhoneCallListener();
            TelephonyManager telephonyManager = (TelephonyManager) AppContextHolder.getInstance().application.getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
            LogUtils.log(LogUtils.level, "PhoneService", "注册来电监听");
        } catch (Throwable e) {
            LogUtils.log(LogUtils.level, "PhoneService", ErrorHelper.describeError(e, new StringBuilder("注册来电监听报错 ")));
        }
    }
}
