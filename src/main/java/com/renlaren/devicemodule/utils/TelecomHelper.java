/*
 * Ends the ongoing call through TelecomManager.endCall, which needs the ANSWER_PHONE_CALLS
 * permission.
 */
package com.renlaren.devicemodule.utils;

import android.telecom.TelecomManager;

public final class TelecomHelper {
    public static void endCall(TelecomManager tm) {
        tm.endCall();
    }
}
