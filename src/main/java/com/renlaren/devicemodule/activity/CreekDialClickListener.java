/*
 * Dispatches a view click to one of several screen handlers, chosen by the selector given at
 * construction. The target is held as a plain Object and cast only inside onClick. Each caller
 * must pair a selector with a target of the matching type, or the tap throws ClassCastException.
 */
package com.renlaren.devicemodule.activity;

import android.view.View;

import com.renlaren.homemodule.home.sport.hr.RateFragment;
import com.renlaren.personalmodule.activity.FeedbackQAActivity;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class CreekDialClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public CreekDialClickListener(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        Object obj = this.target;
        // Selectors 0 to 4 map, in order, to the dial install, maximum heart rate, city picker,
        // heart-rate about and feedback handlers. Any other value treats the target as a
        // StyledPlayerControlView.
        switch (i) {
            case 0:
                CreekDialActivity.onInstallClick((CreekDialActivity) obj, view);
                return;
            case 1:
                HrZoneActivity.onMaxHrClick((HrZoneActivity) obj, view);
                return;
            case 2:
                WeatherInfoActivity.openCityPicker((WeatherInfoActivity) obj, view);
                return;
            case 3:
                RateFragment.openHrAbout((RateFragment) obj, view);
                return;
            case 4:
                FeedbackQAActivity.onFeedbackClick((FeedbackQAActivity) obj, view);
                return;
            default:
                StyledPlayerControlView styledPlayerControlView = (StyledPlayerControlView) obj;
                int i2 = StyledPlayerControlView.E0;
                styledPlayerControlView.getClass();
                return;
        }
    }
}
