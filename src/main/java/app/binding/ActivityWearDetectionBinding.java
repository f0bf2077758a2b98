/*
 * Binds a CoordinatorLayout root to a single ActionView; the constructor stores both and getRoot
 * returns the root as a View.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renlaren.viewlib.layout.ActionView;

import androidx.viewbinding.ViewBinding;

public final class ActivityWearDetectionBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final ActionView action;

    public ActivityWearDetectionBinding(
            CoordinatorLayout root,
            ActionView action
    ) {
        // Nothing is validated here, so callers must pass the actual child views of the root.
        this.root = root;
        this.action = action;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
