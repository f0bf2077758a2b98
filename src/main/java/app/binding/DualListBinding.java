/*
 * Holds a CoordinatorLayout root with two RecyclerViews, firstList and secondList, set once by the
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DualListBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    public DualListBinding(
            CoordinatorLayout root,
            RecyclerView firstList,
            RecyclerView secondList
    ) {
        // Both lists share a type, so passing them in swapped order compiles and silently
        // exchanges the two fields.
        this.root = root;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
