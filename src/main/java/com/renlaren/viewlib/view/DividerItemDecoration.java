package com.renlaren.viewlib.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list divider: a gap of the builder's size after each item, painted in the builder's colour
 * (or with the theme's list divider when no colour is set).
 */
public class DividerItemDecoration extends FlexibleDividerDecoration {

    public DividerItemDecoration(Builder builder) {
        super(builder);
    }

    /**
     * The gap in pixels: the set size, else the divider drawable's height, else 0.
     */
    public int getDividerSize(RecyclerView parent, int position) {
        if (sizeProvider != null) {
            return sizeProvider.getSize();
        }
        if (drawableHolder != null && drawableHolder.drawable != null) {
            return drawableHolder.drawable.getIntrinsicHeight();
        }
        return 0;
    }

    public static class Builder extends DividerBuilder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public DividerItemDecoration build() {
            return new DividerItemDecoration(this);
        }
    }
}
