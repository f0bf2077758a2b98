/*
 * Handles view clicks for the dial feature and add-city actions. In its default branch it resets
 * the player's track choice to automatic. That reset clears the overrides for the adapter's
 * indexes, updates the settings label and closes the popup.
 */
package com.renlaren.devicemodule.activity;

import android.view.View;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.R$string;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import java.util.Objects;

public final class TrackSelectionClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public TrackSelectionClickListener(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        Object obj = this.target;
        switch (i) {
            case 0:
                CreekDialActivity.onFeatureClick((CreekDialActivity) obj, view);
                return;
            case 1:
                WorldTimeActivity.onAddCityClick((WorldTimeActivity) obj, view);
                return;
            default:
                // For any selector above 1, the target is an adapter inside
                // StyledPlayerControlView, and the enclosing control view supplies the selector
                // and popup.
                StyledPlayerControlView.a_2 trackSelectionAdapter = (StyledPlayerControlView.a_2) obj;
                StyledPlayerControlView styledPlayerControlView = trackSelectionAdapter.this$0$;
                DefaultTrackSelector defaultTrackSelector = styledPlayerControlView.u0;
                // With no track selector set, the parameters step is skipped, but the label update
                // and dismiss below still run.
                if (defaultTrackSelector != null) {
                    DefaultTrackSelector.Parameters parameters = defaultTrackSelector.d();
                    // If d returns null, requireNonNull throws NullPointerException before the
                    // builder is made.
                    Objects.requireNonNull(parameters);
                    DefaultTrackSelector.c_2 parametersBuilder = new DefaultTrackSelector.c_2(parameters);
                    // Each int in the adapter's list a is passed to the builder's b. For example,
                    // the list [1, 3] calls b(1) and then b(3); an empty list leaves the copied
                    // parameters unchanged.
                    for (int i2 = 0; i2 < trackSelectionAdapter.a.size(); i2++) {
                        parametersBuilder.b(trackSelectionAdapter.a.get(i2).intValue());
                    }
                    styledPlayerControlView.u0.i(parametersBuilder);
                }
                String autoLabel = styledPlayerControlView.getResources().getString(R$string.exo_track_selection_auto);
                // Slot 1 of p0's b array takes the localized auto label, so the settings entry
                // reads as automatic before popup r0 is dismissed.
                styledPlayerControlView.p0.b[1] = autoLabel;
                styledPlayerControlView.r0.dismiss();
                return;
        }
    }
}
