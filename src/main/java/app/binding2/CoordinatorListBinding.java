/*
 * Pairs a CoordinatorLayout root with a RecyclerView for direct access. getRoot returns the
 * coordinator.
 */
package app.binding2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class CoordinatorListBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final RecyclerView recyclerView;

    /**
     * It stores the root and the list exactly as given, with no lookup.
     */
    public CoordinatorListBinding(CoordinatorLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
