/*
 * Dispatches a view click to one of four handlers chosen by kind, casting the stored target to the
 * type that kind expects. Kinds 0, 1 and 2 forward to a base activity, a music control activity
 * and a scale-error dialog; any other value runs a track-selection update on a styled player
 * control view.
 */
package com.renlaren.baseframe.activity;

import android.view.View;

import com.renlaren.devicemodule.activity.MusicControlActivity;
import com.renlaren.iotlib.dialog.DeviceAddScaleErrorDialog;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class ClickRouter implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target must match kind's type or the cast throws ClassCastException on click, e.g.
        // kind 1 needs a MusicControlActivity.
        switch (kind) {
            case 0:
                XXBaseActivity.onBackClicked((XXBaseActivity) target, view);
                return;
            case 1:
                MusicControlActivity.handleConnectClick((MusicControlActivity) target, view);
                return;
            case 2:
                DeviceAddScaleErrorDialog.confirmClick((DeviceAddScaleErrorDialog) target, view);
                return;
            default:
                StyledPlayerControlView.i_2 selectionAdapter = (StyledPlayerControlView.i_2) target;
                StyledPlayerControlView controlView = selectionAdapter.this$0$;
                DefaultTrackSelector trackSelector = controlView.u0;
                // With no track selector set, the click does nothing.
                if (trackSelector != null) {
                    DefaultTrackSelector.Parameters parameters = trackSelector.d();
                    // getClass() here forces a NullPointerException if d() returned null, before
                    // the builder copies it.
                    parameters.getClass();
                    DefaultTrackSelector.c_2 builder = new DefaultTrackSelector.c_2(parameters);
                    // Applies b and then d(index, true) to each renderer index in the adapter's
                    // list a, then hands the builder to i and dismisses r0.
                    for (int i = 0; i < selectionAdapter.a.size(); i++) {
                        int rendererIndex = selectionAdapter.a.get(i);
                        builder.b(rendererIndex);
                        builder.d(rendererIndex, true);
                    }
                    DefaultTrackSelector trackSelector2 = controlView.u0;
                    trackSelector2.getClass();
                    trackSelector2.i(builder);
                    controlView.r0.dismiss();
                    return;
                }
                return;
        }
    }
}
