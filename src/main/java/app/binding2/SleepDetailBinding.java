/*
 * Binds the sleep-detail layout to typed view fields. Both inflate methods inflate the layout and
 * pass its root to bind. bind looks up ten child views by id in a fixed order. It either builds
 * the binding or throws, naming the first id it could not find. The binding only holds the
 * references, and getRoot hands the root LinearLayout to the caller.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout fragment_sleep_detail_layout.
 */
public final class SleepDetailBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The inflated layout's root. bind casts the view it receives to LinearLayout, so a root of
     * any other type fails there with ClassCastException.
     */
    public final android.widget.LinearLayout rootView;
    public final android.widget.LinearLayout layBottom;
    public final android.widget.LinearLayout layNightSleep;
    public final android.widget.LinearLayout laySleepScore;
    public final android.widget.LinearLayout layTop;
    public final com.renlaren.viewlib.chart.CustomStyleChartBar sleepChart;
    public final com.renlaren.viewlib.chart.SleepDetailSeekBarView sleepSeedBar;
    public final android.widget.TextView tvNoData;
    public final android.widget.TextView tvSleepLight;
    public final android.widget.TextView tvSleepScoreTip;
    public final android.widget.TextView tvSleepScoreValue;

    /**
     * Stores the references as given, with no null checks; bind calls it only after every lookup
     * has returned a view.
     */
    public SleepDetailBinding(android.widget.LinearLayout rootView, android.widget.LinearLayout layBottom, android.widget.LinearLayout layNightSleep, android.widget.LinearLayout laySleepScore, android.widget.LinearLayout layTop, com.renlaren.viewlib.chart.CustomStyleChartBar sleepChart, com.renlaren.viewlib.chart.SleepDetailSeekBarView sleepSeedBar, android.widget.TextView tvNoData, android.widget.TextView tvSleepLight, android.widget.TextView tvSleepScoreTip, android.widget.TextView tvSleepScoreValue) {
        this.rootView = rootView;
        this.layBottom = layBottom;
        this.layNightSleep = layNightSleep;
        this.laySleepScore = laySleepScore;
        this.layTop = layTop;
        this.sleepChart = sleepChart;
        this.sleepSeedBar = sleepSeedBar;
        this.tvNoData = tvNoData;
        this.tvSleepLight = tvSleepLight;
        this.tvSleepScoreTip = tvSleepScoreTip;
        this.tvSleepScoreValue = tvSleepScoreValue;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must not be null, since addView is then called on it.
     */
    public static SleepDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false gives the root layout params from parent
        // without adding it. The add then happens once, below, and only when asked for.
        View root = inflater.inflate(com.renlaren.homemodule.R.layout.fragment_sleep_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates with no parent, so the returned root is detached and the caller must add it to a
     * container.
     */
    public static SleepDetailBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(com.renlaren.homemodule.R.layout.fragment_sleep_detail_layout, null, false));
    }

    public static SleepDetailBinding bind(View root) {
        // Holds the id of the lookup in progress, so a failed lookup can still name its view. The
        // initial 0 never reaches the throw, because each break follows an assignment.
        int id = 0;
        // Each absent view breaks out of this labeled block and skips the return, so every failure
        // path ends at the single throw below.
        missing:
        {
            id = com.renlaren.homemodule.R.id.lay_bottom;
            // findChildViewById returns null when no view below root has the id. A view of the
            // wrong type fails the cast with ClassCastException instead of giving null.
            android.widget.LinearLayout layBottom = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
            if (layBottom == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.lay_night_sleep;
            android.widget.LinearLayout layNightSleep = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
            if (layNightSleep == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.lay_sleep_score;
            android.widget.LinearLayout laySleepScore = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
            if (laySleepScore == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.lay_top;
            android.widget.LinearLayout layTop = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
            if (layTop == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.sleep_chart;
            com.renlaren.viewlib.chart.CustomStyleChartBar sleepChart = (com.renlaren.viewlib.chart.CustomStyleChartBar) ViewBindings.findChildViewById(root, id);
            if (sleepChart == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.sleepSeedBar;
            com.renlaren.viewlib.chart.SleepDetailSeekBarView sleepSeedBar = (com.renlaren.viewlib.chart.SleepDetailSeekBarView) ViewBindings.findChildViewById(root, id);
            if (sleepSeedBar == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.tvNoData;
            android.widget.TextView tvNoData = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
            if (tvNoData == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.tv_sleep_light;
            android.widget.TextView tvSleepLight = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
            if (tvSleepLight == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.tv_sleep_score_tip;
            android.widget.TextView tvSleepScoreTip = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
            if (tvSleepScoreTip == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.tv_sleep_score_value;
            android.widget.TextView tvSleepScoreValue = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
            if (tvSleepScoreValue == null) {
                break missing;
            }
            // Reached only after all ten lookups returned a view; root itself is cast only here.
            return new SleepDetailBinding((android.widget.LinearLayout) root, layBottom, layNightSleep, laySleepScore, layTop, sleepChart, sleepSeedBar, tvNoData, tvSleepLight, tvSleepScoreTip, tvSleepScoreValue);
        }
        // Turns the failing id into its full resource name. For example, if lay_bottom is found
        // but lay_night_sleep is not, the message names lay_night_sleep.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
