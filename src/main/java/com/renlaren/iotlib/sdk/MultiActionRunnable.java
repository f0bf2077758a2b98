/*
 * Wraps one of five deferred calls as an RxJava Action, chosen by kind: 0 reports hand-up setting
 * success to a Boolean callback, 1 calls set(false) on the e field of a j_2, 2 calls
 * FcDfuManager.b, 3 calls h_2.g, and any other value passes a b_2 to the OTA j_2.b_2.a.
 */
package com.renlaren.iotlib.sdk;

import com.renlaren.iotlib.callback.ResultCallback;
import com.pritezo.fitcloud.sdk.v2.dfu.FcDfuManager;
import com.pritezo.fitcloud.sdk.v2.features.h_2;

import if_.b_2;

import io.reactivex.rxjava3.functions.Action;

import oa.j_2;

public final class MultiActionRunnable implements Action {
    public final Object target;
    public final int kind;

    public MultiActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FCFitCloudSdk.notifyHandUpSettingSuccess((ResultCallback<Boolean>) target);
                return;
            case 1:
                ((j_2) target).e.set(false);
                return;
            case 2:
                FcDfuManager.b((FcDfuManager) target);
                return;
            case 3:
                h_2.g((h_2) target);
                return;
            default:
                com.pritezo.fitcloud.sdk.v2.ota.j_2.b_2.a((b_2) target);
                return;
        }
    }
}
