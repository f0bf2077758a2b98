/*
 * Holds a CoordinatorLayout root and one RecyclerView; ListScreenBinding has the same fields, yet
 * the two types are not interchangeable where one is expected.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final RecyclerView recyclerView;

    public ListBinding(
            CoordinatorLayout root,
            RecyclerView recyclerView
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
