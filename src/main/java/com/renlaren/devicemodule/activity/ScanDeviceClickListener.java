/*
 * Dispatches view clicks for three screens: scanning again on the device scan screen, the other
 * option in the bind code dialog, and saving on the family user chooser. The selector picks which
 * one.
 */
package com.renlaren.devicemodule.activity;

import android.view.View;

import com.renlaren.devicemodule.dialog.DeviceBindCodeDialog;
import com.renlaren.homemodule.home.family.FamilyChooseUserActivity;

public final class ScanDeviceClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public ScanDeviceClickListener(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        Object obj = this.target;
        // Selector 0 expects a ScanDeviceActivity and selector 1 a DeviceBindCodeDialog. Any other
        // value expects a FamilyChooseUserActivity. A target of the wrong type fails its cast only
        // when the view is clicked.
        switch (i) {
            case 0:
                ScanDeviceActivity.onScanAgainClick((ScanDeviceActivity) obj, view);
                return;
            case 1:
                DeviceBindCodeDialog.handleOtherClick((DeviceBindCodeDialog) obj, view);
                return;
            default:
                FamilyChooseUserActivity.onSaveClick((FamilyChooseUserActivity) obj, view);
                return;
        }
    }
}
