/*
 * Binds a CoordinatorLayout root to one RecyclerView through the constructor, with getRoot
 * returning that root; its shape matches ListBinding but it is a separate type.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final RecyclerView recyclerView;

    public ListScreenBinding(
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
