/*
 * Binds the weight-record layout. inflate inflates it with no parent and hands the root to bind.
 * bind looks up the empty-state layout, the refresh layout and the recycler view, in that order.
 * It either builds the binding or throws, naming the first absent id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout activity_weight_record.
 */
public final class WeightRecordBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    public final android.widget.LinearLayout layoutEmpty;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public WeightRecordBinding(android.widget.LinearLayout rootView, android.widget.LinearLayout layoutEmpty, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.layoutEmpty = layoutEmpty;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This class has no parent overload, so the root is always inflated detached and the caller
     * adds it to a container.
     */
    public static WeightRecordBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(com.renlaren.homemodule.R.layout.activity_weight_record, null, false));
    }

    public static WeightRecordBinding bind(View root) {
        // id keeps the id of the lookup under way, so a failure names that view; 0 never reaches
        // the throw.
        int id = 0;
        missing:
        {
            id = com.renlaren.homemodule.R.id.layout_empty;
            android.widget.LinearLayout layoutEmpty = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
            if (layoutEmpty == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.refreshLayout;
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) ViewBindings.findChildViewById(root, id);
            if (refreshLayout == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.recycler_view;
            // Checked last: if both earlier views exist but recycler_view does not, the throw
            // below names recycler_view.
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missing;
            }
            // root must be a LinearLayout, or this cast throws ClassCastException after all
            // lookups have passed.
            return new WeightRecordBinding((android.widget.LinearLayout) root, layoutEmpty, refreshLayout, recyclerView);
        }
        // getResourceName gives the package-qualified name of the id, so the exception says which
        // view of the layout was absent.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
