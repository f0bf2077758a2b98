/*
 * Dispatches a click by action code. Code 0 installs a custom dial, 1 handles back on the QR scan
 * screen, 2 reloads family members, and any other code opens user management from
 * WeightPopupWindow.
 */
package com.renlaren.devicemodule.activity;

import android.view.View;

import com.renlaren.homemodule.home.family.MyFamilyMembersActivity;
import com.renlaren.homemodule.home.weight.WeightPopupWindow;

public final class PopupClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public PopupClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                CustomDialActivity.onInstallClick((CustomDialActivity) target, view);
                return;
            case 1:
                ScanQrCodeActivity.handleBackClick((ScanQrCodeActivity) target, view);
                return;
            case 2:
                MyFamilyMembersActivity.onReloadClick((MyFamilyMembersActivity) target, view);
                return;
            // The popup window is not an activity, hence the Object-typed target.
            default:
                WeightPopupWindow.userManagerClick((WeightPopupWindow) target, view);
                return;
        }
    }
}
