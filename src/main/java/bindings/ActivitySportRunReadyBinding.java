/*
 * Keeps the run-ready screen's root, progress view, image and three text views as final fields,
 * set once; getRoot returns the LinearLayout root with its own type.
 */
package bindings;

/**
 * View binding of SportRunReadyActivity.kt: the root and the views that it looks up.
 */
public final class ActivitySportRunReadyBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    public final com.renlaren.viewlib.view.CirclePercentView circleProgress;
    public final android.widget.ImageView ivSport;
    public final android.widget.TextView tvNumber;
    public final android.widget.TextView tvStart;
    public final android.widget.TextView tvTarget;

    /**
     * tvNumber, tvStart and tvTarget share TextView and bind by position, so the order of those
     * three arguments must match the fields.
     */
    public ActivitySportRunReadyBinding(android.widget.LinearLayout rootView, com.renlaren.viewlib.view.CirclePercentView circleProgress, android.widget.ImageView ivSport, android.widget.TextView tvNumber, android.widget.TextView tvStart, android.widget.TextView tvTarget) {
        this.rootView = rootView;
        this.circleProgress = circleProgress;
        this.ivSport = ivSport;
        this.tvNumber = tvNumber;
        this.tvStart = tvStart;
        this.tvTarget = tvTarget;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
