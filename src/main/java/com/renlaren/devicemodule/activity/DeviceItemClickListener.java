/*
 * Relays list item clicks from a BaseQuickAdapter to either the contact list handler or the sport
 * push list handler. The choice depends on the selector fixed at construction.
 */
package com.renlaren.devicemodule.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class DeviceItemClickListener implements OnItemClickListener {
    public final int selector;
    public final DeviceBaseActivity activity;

    public DeviceItemClickListener(DeviceBaseActivity deviceBaseActivity, int i) {
        this.selector = i;
        this.activity = deviceBaseActivity;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = this.selector;
        DeviceBaseActivity deviceBaseActivity = this.activity;
        // The adapter, clicked view and position pass through unchanged. Only the activity is
        // cast: to ContactActivity for selector 0 and to SportPushActivity otherwise. Position i
        // is the adapter position the library reports for the tapped item.
        switch (i2) {
            case 0:
                ContactActivity$contactAdapter$2.onItemClick((ContactActivity) deviceBaseActivity, baseQuickAdapter, view, i);
                return;
            default:
                SportPushActivity$sportPushAdapter$2.onItemClick((SportPushActivity) deviceBaseActivity, baseQuickAdapter, view, i);
                return;
        }
    }
}
