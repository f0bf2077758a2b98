/*
 * Holds the views of a weight detail fragment: the root LinearLayout, a level progress view, a
 * weight indicator, and text views for value, unit and tips.
 */
package app.binding2;

/**
 * View binding of WeightDetailFragment.kt: the root and the views that it looks up.
 */
public final class WeightDetailBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    public final com.renlaren.viewlib.view.LevelProgressView levelProgress;
    public final android.widget.TextView tvTips;
    public final android.widget.TextView tvUnit;
    public final android.widget.TextView tvValue;
    public final com.renlaren.viewlib.view.WeightIndicateView weightIndicateView;

    /**
     * Only stores what it is given, without lookup or null check, so each field is exactly the
     * caller's argument.
     */
    public WeightDetailBinding(android.widget.LinearLayout rootView, com.renlaren.viewlib.view.LevelProgressView levelProgress, android.widget.TextView tvTips, android.widget.TextView tvUnit, android.widget.TextView tvValue, com.renlaren.viewlib.view.WeightIndicateView weightIndicateView) {
        this.rootView = rootView;
        this.levelProgress = levelProgress;
        this.tvTips = tvTips;
        this.tvUnit = tvUnit;
        this.tvValue = tvValue;
        this.weightIndicateView = weightIndicateView;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
