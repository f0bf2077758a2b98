/*
 * Holds a NestedScrollView as the root of a view binding, and getRoot returns that same view.
 */
package app.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollBinding implements ViewBinding {
    public final NestedScrollView root;

    public ScrollBinding(NestedScrollView root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
