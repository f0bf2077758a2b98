/*
 * Has the same field names and types as ActivityMessageBinding (layoutEmpty, recyclerView and
 * refreshLayout under a LinearLayout root) but is a separate class, so one cannot be passed where
 * the other is declared. The constructor only stores references.
 */
package app.binding2;

/**
 * View binding of MessageListActivity.kt: the root and the views that it looks up.
 */
public final class ActivityMessageListBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutEmpty;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    public ActivityMessageListBinding(android.widget.LinearLayout rootView, androidx.constraintlayout.widget.ConstraintLayout layoutEmpty, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Returns rootView as a LinearLayout, although the ViewBinding interface only requires a View.
     */
    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
