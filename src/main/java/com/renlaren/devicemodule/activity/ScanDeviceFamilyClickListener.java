/*
 * Dispatches view clicks for the scan screen's device notice, for adding a family member, and for
 * a FadeViewHolder. The choice depends on the selector supplied with the untyped target.
 */
package com.renlaren.devicemodule.activity;

import android.view.View;

import fade.FadeViewHolder;

import com.renlaren.homemodule.home.family.MyFamilyMembersActivity;

public final class ScanDeviceFamilyClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public ScanDeviceFamilyClickListener(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        Object obj = this.target;
        // Selector 0 and selector 1 name their target types explicitly. Every other value treats
        // the target as a FadeViewHolder.
        switch (i) {
            case 0:
                ScanDeviceActivity.onDeviceNoticeClick((ScanDeviceActivity) obj, view);
                return;
            case 1:
                MyFamilyMembersActivity.onAddClick((MyFamilyMembersActivity) obj, view);
                return;
            default:
                FadeViewHolder.handleClick((FadeViewHolder) obj, view);
                return;
        }
    }
}
