package app.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import d1.a_2;

/**
 * Wraps a layout whose only referenced view is its NestedScrollView root.
 */
public final class ScrollBinding implements a_2 {
    public final NestedScrollView root;

    public ScrollBinding(NestedScrollView root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
