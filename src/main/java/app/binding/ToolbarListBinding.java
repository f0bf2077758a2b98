/*
 * Holds a CoordinatorLayout root with a Toolbar and a RecyclerView, set by the constructor and
 * exposed as final fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ToolbarListBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;

    /**
     * Toolbar is the first parameter even though root is declared first, the same order
     * DeviceSetBinding uses.
     */
    public ToolbarListBinding(
            Toolbar toolbar,
            CoordinatorLayout root,
            RecyclerView recyclerView
    ) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
