/*
 * Stores the views of a home screen under a FrameLayout root: a RecyclerView, a title, an image, a
 * second text view, and a refresh layout with its header. The constructor only keeps the
 * references it is given, and getRoot returns the FrameLayout typed as such.
 */
package app.binding2;

/**
 * View binding of HomeFragment.kt: the root and the views that it looks up.
 */
public final class FragmentHomeBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.FrameLayout rootView;
    public final androidx.recyclerview.widget.RecyclerView cardList;
    /**
     * Typed TextView despite its iv prefix, so text APIs apply and image APIs do not.
     */
    public final android.widget.TextView ivHot;
    public final android.widget.ImageView ivMsg;
    /**
     * The header and the refresh layout are separate fields, each taken from the caller, and
     * nothing here ties one to the other.
     */
    public final com.renlaren.homemodule.home.view.CommRefreshHeader refreshHeader;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.TextView tvTitle;

    public FragmentHomeBinding(android.widget.FrameLayout rootView, androidx.recyclerview.widget.RecyclerView cardList, android.widget.TextView ivHot, android.widget.ImageView ivMsg, com.renlaren.homemodule.home.view.CommRefreshHeader refreshHeader, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.cardList = cardList;
        this.ivHot = ivHot;
        this.ivMsg = ivMsg;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }
}
