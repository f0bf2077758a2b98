package com.renlaren.devicemodule.activity;

import android.view.View;

/**
 * Sends a view click either to FastCardActivity's save handler, for selector 0, or to
 * SportPushActivity's push switch handler, for any other selector.
 */
public final class FastCardClickListener implements View.OnClickListener {
    public final int selector;
    public final DeviceBaseActivity activity;

    public FastCardClickListener(DeviceBaseActivity deviceBaseActivity, int i) {
        this.selector = i;
        this.activity = deviceBaseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        DeviceBaseActivity deviceBaseActivity = this.activity;
        // Any selector other than 0 takes the default branch. The stored activity must then be a
        // SportPushActivity, or the cast fails on tap.
        switch (i) {
            case 0:
                FastCardActivity.onSaveClick((FastCardActivity) deviceBaseActivity, view);
                return;
            default:
                SportPushActivity.onPushSwitchClick((SportPushActivity) deviceBaseActivity, view);
                return;
        }
    }
}
