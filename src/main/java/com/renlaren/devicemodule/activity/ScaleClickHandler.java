/*
 * Lets one listener class serve two empty-state screens. With an emitter as target, it turns
 * clicks into an RxJava stream of the clicked views.
 */
package com.renlaren.devicemodule.activity;

import android.view.View;

import com.renlaren.homemodule.home.family.MyFamilyUserForBindDeviceActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Codes 0 and 1 call static handlers. Any other code requires target to be an ObservableEmitter and calls its
 * onNext.
 */
public final class ScaleClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ScaleClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        // The action code is fixed per instance, so a listener built for the emitter never reaches
        // the static handlers.
        switch (action) {
            case 0:
                ScanScaleDeviceActivity.onEmptyRescanClick((ScanScaleDeviceActivity) target, view);
                return;
            case 1:
                MyFamilyUserForBindDeviceActivity.onEmptyAddUserClick((MyFamilyUserForBindDeviceActivity) target, view);
                return;
            default:
                ((ObservableEmitter) target).onNext(view);
                return;
        }
    }
}
