/*
 * Wraps only a CoordinatorLayout root, with the same members as CoordinatorBinding but as a
 * distinct type.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

public final class RootCoordinatorBinding implements ViewBinding {

    public final CoordinatorLayout root;

    public RootCoordinatorBinding(CoordinatorLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
