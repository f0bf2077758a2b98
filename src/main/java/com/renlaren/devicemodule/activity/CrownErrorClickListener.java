/*
 * Forwards a view click either to CrownActivity's reset handler, for selector 0, or to
 * DeviceConnectErrorDialog's rebind handler, for any other selector. The untyped target is cast to
 * match.
 */
package com.renlaren.devicemodule.activity;

import android.view.View;

import com.renlaren.iotlib.dialog.DeviceConnectErrorDialog;

public final class CrownErrorClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public CrownErrorClickListener(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        Object obj = this.target;
        // No check happens at construction; a target whose type does not match the selector fails
        // only when clicked.
        switch (i) {
            case 0:
                CrownActivity.onResetClick((CrownActivity) obj, view);
                return;
            default:
                DeviceConnectErrorDialog.rebindClick((DeviceConnectErrorDialog) obj, view);
                return;
        }
    }
}
