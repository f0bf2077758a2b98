/*
 * Binds a CoordinatorLayout root to a RecyclerView named list and an EditText for search input;
 * the constructor stores them and getRoot returns the root as a View.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SearchListBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final RecyclerView list;
    public final EditText searchInput;

    public SearchListBinding(
            CoordinatorLayout root,
            RecyclerView list,
            EditText searchInput
    ) {
        this.root = root;
        this.list = list;
        this.searchInput = searchInput;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
