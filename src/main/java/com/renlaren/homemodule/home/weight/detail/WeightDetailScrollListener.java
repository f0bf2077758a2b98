/*
 * Forwards each scroll change from a view to a static handler on the weight detail activity,
 * passing along the view and all four scroll coordinates.
 */
package com.renlaren.homemodule.home.weight.detail;

import android.view.View;

public final class WeightDetailScrollListener implements View.OnScrollChangeListener {
    public final WeightDetailDataActivity activity;

    public WeightDetailScrollListener(WeightDetailDataActivity weightDetailDataActivity) {
        this.activity = weightDetailDataActivity;
    }

    /**
     * The four ints follow View.OnScrollChangeListener's order: new scrollX, new scrollY, old
     * scrollX, old scrollY.
     */
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        WeightDetailDataActivity.handleScrollChange(this.activity, view, i, i2, i3, i4);
    }
}
