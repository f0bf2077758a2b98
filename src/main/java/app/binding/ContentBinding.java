/*
 * Collects a CoordinatorLayout root with two buttons, a RecyclerView, a NestedScrollView, an image
 * and two text views as final fields, filled in constructor order and reached directly instead of
 * by ID lookup.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ContentBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final Button buttonLeft;
    public final Button buttonRight;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Parameters are positional and several share a type, so swapping buttonLeft with buttonRight,
     * or titleView with subtitleView, still compiles but binds each field to the other view.
     */
    public ContentBinding(
            CoordinatorLayout root,
            Button buttonLeft,
            Button buttonRight,
            RecyclerView recyclerView,
            NestedScrollView scrollView,
            ImageView imageView,
            TextView titleView,
            TextView subtitleView
    ) {
        this.root = root;
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
