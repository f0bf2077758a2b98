/*
 * Holds a FrameLayout root and five child views: two date-step images, a time row, a date text and
 * a chart pager. It has no inflate or bind method, so whoever creates it must supply views that
 * have already been looked up. getRoot only returns the root it was given.
 */
package databinding;

/**
 * View binding of ActiveDetailActivity.kt: the root and the views that it looks up.
 */
public final class ActivityActiveMainBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.FrameLayout rootView;
    public final android.widget.ImageView ivAddDate;
    public final android.widget.ImageView ivReduceDate;
    public final android.widget.LinearLayout timeLayout;
    public final android.widget.TextView tvDate;
    public final com.renlaren.viewlib.view.CustomChartDetailViewPager viewPager;

    public ActivityActiveMainBinding(android.widget.FrameLayout rootView, android.widget.ImageView ivAddDate, android.widget.ImageView ivReduceDate, android.widget.LinearLayout timeLayout, android.widget.TextView tvDate, com.renlaren.viewlib.view.CustomChartDetailViewPager viewPager) {
        this.rootView = rootView;
        this.ivAddDate = ivAddDate;
        this.ivReduceDate = ivReduceDate;
        this.timeLayout = timeLayout;
        this.tvDate = tvDate;
        this.viewPager = viewPager;
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }
}
