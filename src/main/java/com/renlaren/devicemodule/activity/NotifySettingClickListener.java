/*
 * Dispatches view clicks for notification settings, family member and running screens, and for the
 * bind error dialog. The selector given at construction chooses the branch, and the untyped target
 * is cast to that branch's class.
 */
package com.renlaren.devicemodule.activity;

import android.view.View;

import com.renlaren.homemodule.home.family.AddMemberForAccountActivity;
import com.renlaren.homemodule.home.sport.run.SportRunningActivity;
import com.renlaren.iotlib.dialog.DeviceBindErrorDialog;

public final class NotifySettingClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public NotifySettingClickListener(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        Object obj = this.target;
        // Selector 0 opens Creek notification help, 1 opens the notification tips, 2 goes back
        // from adding a member, and 3 expands the running bottom sheet. Any other value dismisses
        // DeviceBindErrorDialog.
        switch (i) {
            case 0:
                CreekNotifySettingActivity.onHelpClicked((CreekNotifySettingActivity) obj, view);
                return;
            case 1:
                NotifySettingActivity.openNotificationTips((NotifySettingActivity) obj, view);
                return;
            case 2:
                AddMemberForAccountActivity.onBackClick((AddMemberForAccountActivity) obj, view);
                return;
            case 3:
                SportRunningActivity.expandBottomSheet((SportRunningActivity) obj, view);
                return;
            default:
                DeviceBindErrorDialog.dismissClick((DeviceBindErrorDialog) obj, view);
                return;
        }
    }
}
