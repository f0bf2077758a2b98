/*
 * Holds the sport detail screen's root and its child views as final fields, set once by the
 * constructor. The pace section is not flattened: paceLayout is a nested PaceLayoutBinding, so its
 * views are reached through it, as in paceLayout.tvAvgPace. getRoot returns the LinearLayout root
 * with its own type.
 */
package binding;

/**
 * View binding of SportNewDetailActivity.kt: the root and the views that it looks up.
 */
public final class SportDetailBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    public final com.renlaren.viewlib.view.CirclePercentView circleProgress;
    public final android.widget.ImageView ivSport;
    public final android.widget.LinearLayout mapLayout;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final android.widget.RelativeLayout noTargetLayout;
    /**
     * A nested binding, not a View; its getRoot gives the section's root LinearLayout.
     */
    public final binding.PaceLayoutBinding paceLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.renlaren.viewlib.layout.TitleBarView titleLayout;
    public final android.widget.TextView tvNumber;
    public final android.widget.TextView tvTarget;
    public final android.widget.TextView tvTime;

    /**
     * Twelve arguments bound by position; mapLayout and rootView share a type, as do tvNumber,
     * tvTarget and tvTime, so swapping any of them compiles silently. None is checked for null.
     */
    public SportDetailBinding(android.widget.LinearLayout rootView, com.renlaren.viewlib.view.CirclePercentView circleProgress, android.widget.ImageView ivSport, android.widget.LinearLayout mapLayout, androidx.core.widget.NestedScrollView nestedScrollView, android.widget.RelativeLayout noTargetLayout, binding.PaceLayoutBinding paceLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.renlaren.viewlib.layout.TitleBarView titleLayout, android.widget.TextView tvNumber, android.widget.TextView tvTarget, android.widget.TextView tvTime) {
        this.rootView = rootView;
        this.circleProgress = circleProgress;
        this.ivSport = ivSport;
        this.mapLayout = mapLayout;
        this.nestedScrollView = nestedScrollView;
        this.noTargetLayout = noTargetLayout;
        this.paceLayout = paceLayout;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
        this.tvNumber = tvNumber;
        this.tvTarget = tvTarget;
        this.tvTime = tvTime;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
