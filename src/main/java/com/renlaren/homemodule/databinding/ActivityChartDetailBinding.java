/*
 * Binds the inflated activity_chart_detail layout to typed view fields. inflate builds the view
 * tree with no parent and hands it to bind, which looks up each required child by id in a fixed
 * order and fails fast on the first one absent. The constructor only stores references, and
 * getRoot returns the root cast to a LinearLayout.
 */
package com.renlaren.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout activity_chart_detail.
 */
public final class ActivityChartDetailBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    public final com.renlaren.viewlib.layout.TitleBarView title;
    public final com.renlaren.viewlib.layout.WeekSelectView weekSelector;
    public final android.widget.LinearLayout timeLayout;
    public final android.widget.ImageView ivReduceDate;
    public final android.widget.TextView tvDate;
    public final android.widget.ImageView ivAddDate;
    public final com.renlaren.viewlib.view.CustomChartDetailViewPager viewPager;
    public final android.widget.FrameLayout layTip;

    /**
     * Only stores the references: no argument is checked here, so nulls passed directly pass
     * through.
     */
    public ActivityChartDetailBinding(android.widget.LinearLayout rootView, com.renlaren.viewlib.layout.TitleBarView title, com.renlaren.viewlib.layout.WeekSelectView weekSelector, android.widget.LinearLayout timeLayout, android.widget.ImageView ivReduceDate, android.widget.TextView tvDate, android.widget.ImageView ivAddDate, com.renlaren.viewlib.view.CustomChartDetailViewPager viewPager, android.widget.FrameLayout layTip) {
        this.rootView = rootView;
        this.title = title;
        this.weekSelector = weekSelector;
        this.timeLayout = timeLayout;
        this.ivReduceDate = ivReduceDate;
        this.tvDate = tvDate;
        this.ivAddDate = ivAddDate;
        this.viewPager = viewPager;
        this.layTip = layTip;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityChartDetailBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false means the root's layout params are not resolved
        // against any parent, so the caller must still attach the returned root, for example as
        // the activity's content view.
        return bind(inflater.inflate(com.renlaren.homemodule.R.layout.activity_chart_detail, null, false));
    }

    public static ActivityChartDetailBinding bind(View root) {
        // Declared outside the labeled block so that after a break it still holds the id that was
        // not found, for the error message below.
        int id = 0;
        // Any lookup that returns null breaks out of this block, which skips the constructor call
        // and falls through to the throw.
        missing:
        {
            // Lookups run in field order: if title is found but week_selector is not, id holds
            // R.id.week_selector when the block exits.
            id = com.renlaren.homemodule.R.id.title;
            com.renlaren.viewlib.layout.TitleBarView title = (com.renlaren.viewlib.layout.TitleBarView) ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.week_selector;
            com.renlaren.viewlib.layout.WeekSelectView weekSelector = (com.renlaren.viewlib.layout.WeekSelectView) ViewBindings.findChildViewById(root, id);
            if (weekSelector == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.timeLayout;
            android.widget.LinearLayout timeLayout = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
            if (timeLayout == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.iv_reduce_date;
            android.widget.ImageView ivReduceDate = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
            if (ivReduceDate == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.tv_date;
            android.widget.TextView tvDate = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
            if (tvDate == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.iv_add_date;
            android.widget.ImageView ivAddDate = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
            if (ivAddDate == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.view_pager;
            com.renlaren.viewlib.view.CustomChartDetailViewPager viewPager = (com.renlaren.viewlib.view.CustomChartDetailViewPager) ViewBindings.findChildViewById(root, id);
            if (viewPager == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.lay_tip;
            android.widget.FrameLayout layTip = (android.widget.FrameLayout) ViewBindings.findChildViewById(root, id);
            if (layTip == null) {
                break missing;
            }
            // The cast requires the layout's root to be a LinearLayout, otherwise a
            // ClassCastException is thrown here.
            return new ActivityChartDetailBinding((android.widget.LinearLayout) root, title, weekSelector, timeLayout, ivReduceDate, tvDate, ivAddDate, viewPager, layTip);
        }
        // Turns the last id tried into its resource name for the message, and throws
        // Resources.NotFoundException if that id is unknown.
        String resourceName = root.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a partly bound object.
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
