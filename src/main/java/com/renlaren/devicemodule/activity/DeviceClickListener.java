package com.renlaren.devicemodule.activity;

import android.view.View;

/**
 * Sends a view click from a device screen either to ExerciseActivity's heart-rate zone handler,
 * for selector 0, or to SportPushActivity's push handler, for any other selector.
 */
public final class DeviceClickListener implements View.OnClickListener {
    public final int selector;
    public final DeviceBaseActivity activity;

    public DeviceClickListener(DeviceBaseActivity deviceBaseActivity, int i) {
        this.selector = i;
        this.activity = deviceBaseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        DeviceBaseActivity deviceBaseActivity = this.activity;
        // The activity is downcast only here, so the constructor accepts any DeviceBaseActivity
        // even when it does not fit the selector.
        switch (i) {
            case 0:
                ExerciseActivity.onHrZoneClick((ExerciseActivity) deviceBaseActivity, view);
                return;
            default:
                SportPushActivity.onPushClick((SportPushActivity) deviceBaseActivity, view);
                return;
        }
    }
}
