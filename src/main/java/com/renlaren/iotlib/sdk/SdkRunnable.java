/*
 * Wraps one of three deferred calls as an RxJava Action, chosen by kind: 0 reports monitor-setting
 * success to a Boolean callback, 1 passes target to the builtin b_2.f, and any other value passes
 * it to operation.a_2.a.
 */
package com.renlaren.iotlib.sdk;

import com.renlaren.iotlib.callback.ResultCallback;
import com.pritezo.fitcloud.sdk.v2.features.builtin.b_2;

import io.reactivex.rxjava3.functions.Action;

public final class SdkRunnable implements Action {
    /**
     * Cast per kind in run; a mismatched type throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public SdkRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FCFitCloudSdk.notifyMonitorSettingSuccess((ResultCallback<Boolean>) target);
                return;
            case 1:
                b_2.f((b_2) target);
                return;
            default:
                com.pritezo.fitcloud.sdk.v2.operation.a_2.a((com.pritezo.fitcloud.sdk.v2.operation.a_2) target);
                return;
        }
    }
}
