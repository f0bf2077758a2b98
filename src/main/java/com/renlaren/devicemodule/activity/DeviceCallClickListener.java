/*
 * Sends a view click from a device screen either to CreekDialActivity's use handler, for selector
 * 0, or to InCallActivity's connect handler, for any other selector.
 */
package com.renlaren.devicemodule.activity;

import android.view.View;

public final class DeviceCallClickListener implements View.OnClickListener {
    public final int selector;
    public final DeviceBaseActivity activity;

    public DeviceCallClickListener(DeviceBaseActivity deviceBaseActivity, int i) {
        this.selector = i;
        this.activity = deviceBaseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        DeviceBaseActivity deviceBaseActivity = this.activity;
        // The shared DeviceBaseActivity reference is downcast per branch, so a selector paired
        // with the wrong subclass throws ClassCastException on tap.
        switch (i) {
            case 0:
                CreekDialActivity.onUseClick((CreekDialActivity) deviceBaseActivity, view);
                return;
            default:
                InCallActivity.onConnectClick((InCallActivity) deviceBaseActivity, view);
                return;
        }
    }
}
