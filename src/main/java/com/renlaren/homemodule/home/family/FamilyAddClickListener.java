/*
 * Click listener that sends code 0 to the confirm handler of the add-member screen and any other
 * code to a scale error dialog's retry handler, passing the clicked view along.
 */
package com.renlaren.homemodule.home.family;

import android.view.View;

import com.renlaren.iotlib.dialog.DeviceAddScaleErrorDialog;

/** Forwards a click to one of several handlers, selected by {@code code}. */
public final class FamilyAddClickListener implements View.OnClickListener {
    public final int code;
    public final Object target;

    /**
     * Target comes before code here, unlike the runnables, and it must be the class that its
     * code's branch casts to.
     */
    public FamilyAddClickListener(Object target, int code) {
        this.code = code;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int code = this.code;
        Object target = this.target;
        switch (code) {
            case 0:
                AddMemberForAccountActivity.onConfirmClick((AddMemberForAccountActivity) target, view);
                return;
            default:
                DeviceAddScaleErrorDialog.onRetryClick((DeviceAddScaleErrorDialog) target, view);
                return;
        }
    }
}
