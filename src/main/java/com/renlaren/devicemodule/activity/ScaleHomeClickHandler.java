/*
 * Dispatches a click by action code. Code 0 shows the device notice on ScanScaleDeviceActivity, 1
 * opens members from MyFamilyUserHomeActivity, and any other code selects the China area on
 * AreaActivity.
 */
package com.renlaren.devicemodule.activity;

import android.view.View;

import com.renlaren.baseframe.activity.XXBaseActivity;
import com.renlaren.homemodule.home.family.MyFamilyUserHomeActivity;
import com.renlaren.personalmodule.activity.AreaActivity;

public final class ScaleHomeClickHandler implements View.OnClickListener {
    public final int action;
    /**
     * Each branch casts this to its own activity class, so the code and the runtime type must
     * agree.
     */
    public final XXBaseActivity target;

    public ScaleHomeClickHandler(XXBaseActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        XXBaseActivity activity = this.target;
        switch (action) {
            case 0:
                ScanScaleDeviceActivity.onDeviceNoticeClick((ScanScaleDeviceActivity) activity, view);
                return;
            case 1:
                MyFamilyUserHomeActivity.onMembersButtonClick((MyFamilyUserHomeActivity) activity, view);
                return;
            default:
                AreaActivity.selectChinaArea((AreaActivity) activity, view);
                return;
        }
    }
}
