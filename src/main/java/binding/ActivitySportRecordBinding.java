/*
 * Keeps five final references for the sport record screen, set once in the constructor; getRoot
 * returns the FrameLayout root with its own type rather than View.
 */
package binding;

/**
 * View binding of SportRecordActivity.kt: the root and the views that it looks up.
 */
public final class ActivitySportRecordBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.FrameLayout rootView;
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.TextView titleView;

    /**
     * Each parameter has a distinct type, so arguments cannot be swapped without a compile error;
     * none is checked for null.
     */
    public ActivitySportRecordBinding(android.widget.FrameLayout rootView, androidx.constraintlayout.widget.ConstraintLayout emptyLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView titleView) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        // Covariant return: callers get a FrameLayout without casting.
        return rootView;
    }
}
