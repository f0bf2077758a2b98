/*
 * Routes a view click to a static handler picked by kind: 0 goes to DeviceFragment.onDeviceClick,
 * 1 to MyFamilyUserForBindDeviceActivity.onViewClick, and any other value to
 * WeightPopupWindow.onViewClick, each receiving the stored target cast to its type along with the
 * clicked view.
 */
package com.renlaren.devicemodule.fragment;

import android.view.View;

import com.renlaren.homemodule.home.family.MyFamilyUserForBindDeviceActivity;
import com.renlaren.homemodule.home.weight.WeightPopupWindow;

// Forwards a click to one of several handlers, chosen by kind.
public final class DeviceClickListener
implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DeviceClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            default: {
                WeightPopupWindow.onViewClick((WeightPopupWindow)target, view);
                return;
            }
            case 1: {
                MyFamilyUserForBindDeviceActivity.onViewClick((MyFamilyUserForBindDeviceActivity)target, view);
                return;
            }
            // Kind 0 leaves the switch and reaches the call below; the other cases return first.
            case 0:
        }
        DeviceFragment.onDeviceClick((DeviceFragment)target, view);
    }
}
