/*
 * Wraps one of three deferred calls as an RxJava Action, selected by kind: 0 reports unit-setting
 * success to a Boolean callback, 1 passes target to FcDfuManager.a, and any other value passes it
 * to h_2.f.
 */
package com.renlaren.iotlib.sdk;

import com.renlaren.iotlib.callback.ResultCallback;
import com.pritezo.fitcloud.sdk.v2.dfu.FcDfuManager;
import com.pritezo.fitcloud.sdk.v2.features.h_2;

import io.reactivex.rxjava3.functions.Action;

public final class DfuRunnable implements Action {
    /**
     * Its runtime type must match kind, since run casts it without checking.
     */
    public final Object target;
    public final int kind;

    public DfuRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FCFitCloudSdk.notifyUnitSettingSuccess((ResultCallback<Boolean>) target);
                return;
            case 1:
                FcDfuManager.a((FcDfuManager) target);
                return;
            default:
                h_2.f((h_2) target);
                return;
        }
    }
}
