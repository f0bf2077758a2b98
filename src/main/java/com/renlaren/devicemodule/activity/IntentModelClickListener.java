/*
 * Handles view clicks for the intent model sleep option, for selector 0, and the Google Fit
 * connect option, for selector 1. Any other selector treats the target as a settings row holder
 * inside StyledPlayerControlView. In that case the row's position decides what happens.
 */
package com.renlaren.devicemodule.activity;

import android.view.View;

import com.renlaren.personalmodule.activity.PlatformConnectActivity;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class IntentModelClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public IntentModelClickListener(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        Object obj = this.target;
        switch (i) {
            case 0:
                IntentModelActivity.onSleepClick((IntentModelActivity) obj, view);
                return;
            case 1:
                PlatformConnectActivity.onGoogleFitClick((PlatformConnectActivity) obj, view);
                return;
            // The holder's adapter position picks the action. Row 0 passes q0 to d and row 1
            // passes w0 to d. Any other position dismisses r0, including -1, which RecyclerView
            // reports while the holder is unbound.
            default:
                StyledPlayerControlView.f_2 settingsViewHolder = (StyledPlayerControlView.f_2) obj;
                int i2 = StyledPlayerControlView.f_2.e;
                int adapterPosition = settingsViewHolder.getAdapterPosition();
                StyledPlayerControlView styledPlayerControlView = settingsViewHolder.this$0;
                if (adapterPosition == 0) {
                    styledPlayerControlView.d(styledPlayerControlView.q0);
                    return;
                } else if (adapterPosition == 1) {
                    styledPlayerControlView.d(styledPlayerControlView.w0);
                    return;
                } else {
                    styledPlayerControlView.r0.dismiss();
                    return;
                }
        }
    }
}
