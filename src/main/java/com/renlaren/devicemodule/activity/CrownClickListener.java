/*
 * Forwards a view click either to CrownActivity's save handler, for selector 0, or to
 * DeviceConnectErrorDialog's dismiss handler, for any other selector. The untyped target is cast
 * to match.
 */
package com.renlaren.devicemodule.activity;

import android.view.View;

import com.renlaren.iotlib.dialog.DeviceConnectErrorDialog;

public final class CrownClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public CrownClickListener(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        Object obj = this.target;
        // The cast runs on every click, so a target that does not fit its selector fails only when
        // the view is tapped.
        switch (i) {
            case 0:
                CrownActivity.onSaveClick((CrownActivity) obj, view);
                return;
            default:
                DeviceConnectErrorDialog.dismissClick((DeviceConnectErrorDialog) obj, view);
                return;
        }
    }
}
