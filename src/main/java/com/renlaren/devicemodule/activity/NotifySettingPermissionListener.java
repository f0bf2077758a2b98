/*
 * Receives the result of a permission request made from one of the notification settings screens.
 * It passes grants to that screen's tips dialog handler and does nothing on denial.
 */
package com.renlaren.devicemodule.activity;

import permission.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

public final class NotifySettingPermissionListener implements PermissionCallback {
    public final int selector;
    public final DeviceBaseActivity activity;

    public NotifySettingPermissionListener(DeviceBaseActivity deviceBaseActivity, int i) {
        this.selector = i;
        this.activity = deviceBaseActivity;
    }

    /**
     * A denial is dropped here, so the screen gets no call and keeps whatever state it had before
     * the request.
     */
    @Override
    public final void onDenied(List list, boolean z) {
    }

    @Override
    public final void onGranted(List list, boolean z) {
        int i = this.selector;
        DeviceBaseActivity deviceBaseActivity = this.activity;
        // Selector 0 expects a CreekNotifySettingActivity, and any other value expects a
        // NotifySettingActivity. The granted list must be an ArrayList, because it is cast before
        // being passed on.
        switch (i) {
            case 0:
                CreekNotifySettingActivity$noticeTipsDialog$2$1.onPermissionResult((CreekNotifySettingActivity) deviceBaseActivity, (ArrayList) list, z);
                return;
            default:
                NotifySettingActivity$noticeTipsDialog$2$1.onPermissionResult((NotifySettingActivity) deviceBaseActivity, (ArrayList) list, z);
                return;
        }
    }
}
