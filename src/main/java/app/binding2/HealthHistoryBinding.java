/*
 * Inflates the health data history layout and binds its views. inflate looks up five children by
 * ID in turn and stops at the first one that is missing. It keeps four of the views (root,
 * empty-state layout, list, refresh layout) in final fields. The icon and title bar are only
 * checked for presence.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlaren.homemodule.R;
import com.renlaren.viewlib.layout.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HealthHistoryBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public HealthHistoryBinding(LinearLayout root, ConstraintLayout contentLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static HealthHistoryBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with a null parent and attachToRoot false, so the caller must add the returned
        // root to a container itself.
        View inflate = layoutInflater.inflate(R.layout.activity_home_health_data_history, null, false);
        // i always holds the ID being checked at that moment, so the exception below names the
        // first view that was not found.
        int i = R.id.iv_empty;
        // The empty-state icon and title bar must exist but are not kept; a null result for either
        // still fails the whole inflate.
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_empty)) != null) {
            i = R.id.lay_title;
            if (((TitleBarView) ViewBindings.findChildViewById(inflate, R.id.lay_title)) != null) {
                i = R.id.layout_empty;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layout_empty);
                if (constraintLayout != null) {
                    i = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
                    if (recyclerView != null) {
                        i = R.id.refreshLayout;
                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.refreshLayout);
                        if (smartRefreshLayout != null) {
                            // The inflated root is cast to LinearLayout, so the layout's top
                            // element has to be one.
                            return new HealthHistoryBinding((LinearLayout) inflate, constraintLayout, recyclerView, smartRefreshLayout);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message adds the resource name of that ID
        // to the text.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
