/*
 * Sends a click to one of three activities by action code. Code 0 rescans on
 * ScanScaleDeviceActivity, 1 triggers the add button on MyFamilyUserHomeActivity, and any other
 * code opens login with the chosen area on AreaActivity.
 */
package com.renlaren.devicemodule.activity;

import android.view.View;

import com.renlaren.baseframe.activity.XXBaseActivity;
import com.renlaren.homemodule.home.family.MyFamilyUserHomeActivity;
import com.renlaren.personalmodule.activity.AreaActivity;

public final class AreaClickHandler implements View.OnClickListener {
    public final int action;
    public final XXBaseActivity target;

    public AreaClickHandler(XXBaseActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        XXBaseActivity activity = this.target;
        switch (action) {
            case 0:
                ScanScaleDeviceActivity.onRescanClick((ScanScaleDeviceActivity) activity, view);
                return;
            case 1:
                MyFamilyUserHomeActivity.onAddButtonClick((MyFamilyUserHomeActivity) activity, view);
                return;
            // Also catches negative and unexpected codes, which then require an AreaActivity
            // target.
            default:
                AreaActivity.openLoginWithArea((AreaActivity) activity, view);
                return;
        }
    }
}
