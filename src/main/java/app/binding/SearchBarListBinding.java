/*
 * Holds a CoordinatorLayout root, a RecyclerView and an EditText for search input, stored by the
 * constructor in that order.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SearchBarListBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final RecyclerView recyclerView;
    public final EditText searchInput;

    /**
     * Fields match SearchListBinding except that the list field is named recyclerView here.
     */
    public SearchBarListBinding(
            CoordinatorLayout root,
            RecyclerView recyclerView,
            EditText searchInput
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
