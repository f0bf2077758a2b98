package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renlaren.viewlib.layout.ActionView;

import androidx.viewbinding.ViewBinding;

/**
 * Root plus one action view; same fields as ActivityWearDetectionBinding, yet a distinct type.
 */
public final class SingleActionBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final ActionView action;

    public SingleActionBinding(
            CoordinatorLayout root,
            ActionView action
    ) {
        this.root = root;
        this.action = action;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
