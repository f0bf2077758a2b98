/*
 * Wraps a lone CoordinatorLayout as a ViewBinding, exposing it both as the root field and through
 * getRoot.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

public final class CoordinatorBinding implements ViewBinding {

    public final CoordinatorLayout root;

    public CoordinatorBinding(CoordinatorLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
