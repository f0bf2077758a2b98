/*
 * Carries the views of the sport detail screen as final fields, each set once in the constructor,
 * so callers reach every view without a lookup; the LinearLayout passed first is the root that
 * getRoot reports.
 */
package viewbinding;

/**
 * View binding of SportDetailActivity.kt: the root and the views that it looks up.
 */
public final class ActivitySportDetailBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Root of the hierarchy; getRoot returns this same object.
     */
    public final android.widget.LinearLayout rootView;
    public final com.renlaren.viewlib.view.CirclePercentView circlePercent;
    public final android.widget.FrameLayout flRate;
    public final android.widget.ImageView ivSport;
    public final android.widget.LinearLayout mapLayout;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final android.widget.RelativeLayout noTargetLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.renlaren.viewlib.layout.TitleBarView titleLayout;
    public final android.widget.TextView tvNumber;
    public final android.widget.TextView tvTarget;
    public final android.widget.TextView tvTime;

    /**
     * Takes the views in the order the fields are declared; arguments of one type, such as the
     * three TextViews or the two LinearLayouts, are told apart only by position, so swapping two
     * of them still compiles but binds the wrong view.
     */
    public ActivitySportDetailBinding(android.widget.LinearLayout rootView, com.renlaren.viewlib.view.CirclePercentView circlePercent, android.widget.FrameLayout flRate, android.widget.ImageView ivSport, android.widget.LinearLayout mapLayout, androidx.core.widget.NestedScrollView nestedScrollView, android.widget.RelativeLayout noTargetLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.renlaren.viewlib.layout.TitleBarView titleLayout, android.widget.TextView tvNumber, android.widget.TextView tvTarget, android.widget.TextView tvTime) {
        this.rootView = rootView;
        this.circlePercent = circlePercent;
        this.flRate = flRate;
        this.ivSport = ivSport;
        this.mapLayout = mapLayout;
        this.nestedScrollView = nestedScrollView;
        this.noTargetLayout = noTargetLayout;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
        this.tvNumber = tvNumber;
        this.tvTarget = tvTarget;
        this.tvTime = tvTime;
    }

    /**
     * Narrows the return type to LinearLayout, which an override may do, so callers get the
     * concrete root without a cast.
     */
    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
