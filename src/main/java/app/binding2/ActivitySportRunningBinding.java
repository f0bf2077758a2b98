/*
 * Groups the views of a running screen under a CoordinatorLayout root. The caller finds each view
 * and passes it to the constructor, which only stores the references as public final fields.
 * Nothing here inflates or looks up views, so the correctness of every argument rests with whoever
 * builds the object.
 */
package app.binding2;

/**
 * View binding of SportRunningActivity.kt: the root and the views that it looks up.
 */
public final class ActivitySportRunningBinding implements androidx.viewbinding.ViewBinding {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final com.renlaren.viewlib.view.BarView barView;
    public final android.widget.RelativeLayout floatButtonLayout;
    public final com.renlaren.viewlib.chart.GPSView gpsSportView;
    /**
     * Holds a second binding object rather than a view; its own getRoot and fields reach the views
     * it groups.
     */
    public final app.binding2.IncludeSportDetailBinding includeDetail;
    public final android.widget.ImageView ivShow;
    public final android.widget.RelativeLayout mapLayout;
    public final android.widget.RelativeLayout partLayout;
    public final com.renlaren.viewlib.layout.TitleView titleView;

    public ActivitySportRunningBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, com.renlaren.viewlib.view.BarView barView, android.widget.RelativeLayout floatButtonLayout, com.renlaren.viewlib.chart.GPSView gpsSportView, app.binding2.IncludeSportDetailBinding includeDetail, android.widget.ImageView ivShow, android.widget.RelativeLayout mapLayout, android.widget.RelativeLayout partLayout, com.renlaren.viewlib.layout.TitleView titleView) {
        this.rootView = rootView;
        this.barView = barView;
        this.floatButtonLayout = floatButtonLayout;
        this.gpsSportView = gpsSportView;
        this.includeDetail = includeDetail;
        this.ivShow = ivShow;
        this.mapLayout = mapLayout;
        this.partLayout = partLayout;
        this.titleView = titleView;
    }

    /**
     * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the concrete root
     * type without a cast.
     */
    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }
}
